/*
 * Maps each PersonalizationData emission to its formatted weight, delegating the formatting to the
 * view model supplied at construction.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each PersonalizationData emission into display text for its weight, using the view model's
 * weightFormatter.
 */
public final class ProfileDataStateMapper implements Function {
    public final PersonalizationViewModel viewModel;

    public ProfileDataStateMapper(PersonalizationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationViewModel viewModel = this.viewModel;
        // The unchecked cast throws ClassCastException if the stream emits anything other than
        // PersonalizationData.
        PersonalizationData data = (PersonalizationData) obj;
        // Both checks fail fast on null, before the formatter is reached.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");
        // The formatter is read from the view model on every call, not cached here.
        return viewModel.weightFormatter.formatWeight(data.weight);
    }
}

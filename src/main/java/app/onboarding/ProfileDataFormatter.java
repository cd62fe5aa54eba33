/*
 * Maps each PersonalizationData emission to a picker state built only from its height, through the
 * view model's heightPickerContext.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataFormatter implements Function {
    public final HeightPickerViewModel viewModel;

    public ProfileDataFormatter(HeightPickerViewModel heightPickerViewModel) {
        this.viewModel = heightPickerViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        HeightPickerViewModel viewModel = this.viewModel;
        PersonalizationData data = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");
        // The other profile fields are ignored, so a change to any of them still yields a new
        // state with the same height.
        return viewModel.heightPickerContext.createState(data.height);
    }
}

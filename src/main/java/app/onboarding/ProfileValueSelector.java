/*
 * Maps each Unit trigger to the view model's selectedHeight field, read at the moment the trigger
 * fires, not when the mapper was built; a null trigger throws first.
 */
package app.onboarding;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileValueSelector implements Function {
    public final HeightPickerViewModel viewModel;

    public ProfileValueSelector(HeightPickerViewModel heightPickerViewModel) {
        this.viewModel = heightPickerViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        HeightPickerViewModel viewModel = this.viewModel;
        kotlin.Unit unit = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        return viewModel.selectedHeight;
    }
}

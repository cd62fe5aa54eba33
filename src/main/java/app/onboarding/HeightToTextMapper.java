/*
 * Maps each Float height in an Rx chain to the state that the view model's heightPickerContext
 * builds for it; a null height throws before that call.
 */
package app.onboarding;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class HeightToTextMapper implements Function {
    public final HeightPickerViewModel viewModel;

    public HeightToTextMapper(HeightPickerViewModel heightPickerViewModel) {
        this.viewModel = heightPickerViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        HeightPickerViewModel viewModel = this.viewModel;
        Float height = (Float) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(height, "height");
        return viewModel.heightPickerContext.createState(height);
    }
}

/*
 * Maps each Unit trigger to the weight picker view model's currentWeight subject itself, returning
 * the subject object rather than a value read from it.
 */
package app.onboarding;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FieldProjection implements Function {
    public final WeightPickerViewModel viewModel;

    public FieldProjection(WeightPickerViewModel weightPickerViewModel) {
        this.viewModel = weightPickerViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        WeightPickerViewModel weightPickerViewModel = this.viewModel;
        Unit unit2 = (Unit) obj;
        Intrinsics.checkNotNullParameter(weightPickerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit2, "it");
        // The same subject instance is returned on every call; no snapshot is taken.
        return weightPickerViewModel.currentWeight;
    }
}

/*
 * When the unit picker changes, it switches the height picker model to the chosen unit, saves that
 * unit in the user settings, and then fires the view model's reload trigger so that subscribers
 * recompute with the new unit.
 */
package app.onboarding;

import android.widget.NumberPicker;

import app.country.HeightUnit;
import app.util.AppExtensionsKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UnitPickerChangeListener2 implements NumberPicker.OnValueChangeListener {
    public final HeightPickerDialogFragment dialogFragment;

    public UnitPickerChangeListener2(HeightPickerDialogFragment heightPickerDialogFragment) {
        this.dialogFragment = heightPickerDialogFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        HeightPickerDialogFragment dialogFragment = this.dialogFragment;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        HeightPickerViewModel viewModel = dialogFragment.getViewModel();
        // The picker value is used as an ordinal: 0 selects the first HeightUnit constant and 1
        // the second. A value past the end of the enum throws ArrayIndexOutOfBoundsException, so
        // the picker's range must match HeightUnit.values().
        HeightUnit unit = HeightUnit.values()[newVal];
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(unit, "unit");
        WeightPickerModel interactor = viewModel.heightPickerContext;
        Objects.requireNonNull(interactor);
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The model's unit changes before the settings write and before the trigger fires, so
        // anything reloading on the trigger already sees the new unit.
        interactor.setUnit(unit);
        interactor.userSettingsRepository.setHeightUnit(unit);
        AppExtensionsKt.trigger(viewModel.reloadTrigger);
    }
}

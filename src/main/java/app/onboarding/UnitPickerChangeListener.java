/*
 * Handles a unit change on the weight picker. It maps the new index to a WeightUnit, stores that
 * unit on the picker's model factory and in user settings, then signals the view model to rebuild
 * the picker configuration.
 */
package app.onboarding;

import android.widget.NumberPicker;

import app.country.WeightUnit;
import app.util.AppExtensionsKt;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class UnitPickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final WeightPickerDialog dialog;

    public UnitPickerChangeListener(WeightPickerDialog weightPickerDialog) {
        this.dialog = weightPickerDialog;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        WeightPickerDialog weightPickerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(weightPickerDialog, "this$0");
        WeightPickerViewModel viewModel = weightPickerDialog.getViewModel();
        // newVal indexes WeightUnit.values() directly, in the same order PickerConfigConsumer used
        // to fill the unit picker; for example, index 1 selects the second constant.
        WeightUnit weightUnit = WeightUnit.values()[i2];
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(weightUnit, "unit");
        WeightPickerModelFactory weightPickerModelFactory = viewModel.weightPickerContext;
        Objects.requireNonNull(weightPickerModelFactory);
        Intrinsics.checkNotNullParameter(weightUnit, "unit");
        // The factory's unit is set before the reload trigger fires, so any work started by the
        // signal sees the new unit rather than the old one.
        weightPickerModelFactory.unit = weightUnit;
        weightPickerModelFactory.userSettingsRepository.setWeightUnit(weightUnit);
        AppExtensionsKt.signal(viewModel.reloadConfigurationTrigger);
    }
}

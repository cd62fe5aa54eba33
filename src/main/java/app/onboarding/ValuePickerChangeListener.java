/*
 * Value-picker listener that publishes the weight of the newly selected entry to the weight picker
 * view model's currentWeight subject.
 */
package app.onboarding;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final WeightPickerConfigurationModel configuration;

    public final WeightPickerDialog dialog;

    public ValuePickerChangeListener(WeightPickerConfigurationModel weightPickerConfigurationModel, WeightPickerDialog weightPickerDialog) {
        this.configuration = weightPickerConfigurationModel;
        this.dialog = weightPickerDialog;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        WeightPickerConfigurationModel weightPickerConfigurationModel = this.configuration;
        WeightPickerDialog weightPickerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(weightPickerConfigurationModel, "$configuration");
        Intrinsics.checkNotNullParameter(weightPickerDialog, "this$0");
        // newVal is used as a list index, which relies on the picker showing entries in list
        // order. For example, moving to position 3 publishes entries.get(3).currentValue boxed as
        // a Float. An index outside entries throws IndexOutOfBoundsException.
        weightPickerDialog.getViewModel().currentWeight.onNext(Float.valueOf(weightPickerConfigurationModel.entries.get(i2).currentValue));
    }
}

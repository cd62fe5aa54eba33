/*
 * Forwards each value-picker change to the height view model: the new picker index selects an
 * entry of the configuration captured at creation, and that entry's currentValue is emitted as
 * selectedHeight.
 */
package app.onboarding;

import android.widget.NumberPicker;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final HeightPickerConfigurationModel configuration;
    public final HeightPickerDialogFragment owner;

    public PickerValueChangeListener(HeightPickerConfigurationModel configuration, HeightPickerDialogFragment owner) {
        this.configuration = configuration;
        this.owner = owner;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        HeightPickerConfigurationModel configuration = this.configuration;
        HeightPickerDialogFragment owner = this.owner;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "$configuration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

        // newVal is used as a list index, so picker values must run from 0 to entries.size()-1;
        // for example, value 2 picks the third entry.
        HeightPickerEntry entry = configuration.entries.get(newVal);
        owner.getViewModel().selectedHeight.onNext(entry.currentValue);
    }

}

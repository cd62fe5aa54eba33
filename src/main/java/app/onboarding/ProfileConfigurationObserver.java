/*
 * Applies each height picker configuration to the owner dialog's two NumberPickers. The value
 * picker gets the entry labels, the selected index and a PickerValueChangeListener bound to this
 * configuration. The unit picker gets localized labels of the first two HeightUnit constants, the
 * selected unit index and a UnitPickerChangeListener2. Both pickers must already be set on the
 * owner, because each read of an unset picker throws.
 */
package app.onboarding;

import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Objects;

import app.country.HeightUnit;
import app.util.AppExtensionsKt;

/**
 * Fills the value and unit pickers from a picker configuration.
 */
public final class ProfileConfigurationObserver implements io.reactivex.functions.Consumer {
    public final HeightPickerDialogFragment owner;

    public ProfileConfigurationObserver(HeightPickerDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object configuration) {
        HeightPickerDialogFragment owner = this.owner;
        HeightPickerConfigurationModel configuration2 = (HeightPickerConfigurationModel) configuration;
        Objects.requireNonNull(owner);
        Iterable<HeightPickerEntry> entries = configuration2.entries;
        HeightUnit[] units = HeightUnit.values();

        // Initialize configuration about values and their label
        NumberPicker picker = owner.valuePicker;
        if (picker == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valuePicker");
            throw null;
        }
        // collectionSizeOrDefault uses the size when entries is a Collection and 10 otherwise, and
        // only as the list's starting capacity.
        ArrayList<String> labels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (HeightPickerEntry entry : entries) {
            labels.add(entry.label);
        }
        // Labels keep entry order, which PickerValueChangeListener relies on when it maps a picker
        // index back to an entry.
        AppExtensionsKt.setPickerValues(picker, labels);

        NumberPicker picker1 = owner.valuePicker;
        if (picker1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valuePicker");
            throw null;
        }
        // The selection is set after the labels so that it falls inside the new range;
        // NumberPicker clamps an out-of-range value.
        picker1.setValue(configuration2.valueSelection);
        NumberPicker picker2 = owner.valuePicker;
        if (picker2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("valuePicker");
            throw null;
        }
        // A new listener is bound on each emission so that index lookups use this configuration's
        // entries and not those of an earlier one.
        picker2.setOnValueChangedListener(new PickerValueChangeListener(configuration2, owner));

        NumberPicker unitPicker = owner.unitPicker;
        if (unitPicker == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("unitPicker");
            throw null;
        }
        // Only units[0] and units[1] are listed, in declaration order, so unitSelection 0 or 1
        // follows that order.
        ArrayList<String> unitLabels = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            String string = owner.getString(units[i].getStringResId());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(it.labelRes)");
            unitLabels.add(string);
        }
        AppExtensionsKt.setPickerValues(unitPicker, unitLabels);

        NumberPicker unitPicker1 = owner.unitPicker;
        if (unitPicker1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("unitPicker");
            throw null;
        }
        unitPicker1.setValue(configuration2.unitSelection);
        NumberPicker unitPicker2 = owner.unitPicker;
        if (unitPicker2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("unitPicker");
            throw null;
        }
        unitPicker2.setOnValueChangedListener(new UnitPickerChangeListener2(owner));
    }
}

/*
 * Applies a WeightPickerConfigurationModel to the weight dialog's two NumberPickers. The value
 * picker gets one label per entry, the model's selected index and a listener that publishes the
 * chosen entry's weight. The unit picker gets labels for the first three WeightUnit constants, the
 * model's unit index and a listener that switches units. In each picker the labels are set before
 * the selection index, so the index refers to the new labels.
 */
package app.onboarding;

import android.widget.NumberPicker;

import app.country.WeightUnit;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PickerConfigConsumer implements Consumer {
    public final WeightPickerDialog dialog;

    public PickerConfigConsumer(WeightPickerDialog weightPickerDialog) {
        this.dialog = weightPickerDialog;
    }

    @Override
    public final void accept(Object obj) {
        WeightPickerDialog weightPickerDialog = this.dialog;
        WeightPickerConfigurationModel weightPickerConfigurationModel2 = (WeightPickerConfigurationModel) obj;
        Objects.requireNonNull(weightPickerDialog);
        Iterable iterable = weightPickerConfigurationModel2.entries;
        WeightUnit[] values = WeightUnit.values();
        NumberPicker numberPicker = weightPickerDialog.valuePicker;
        if (numberPicker != null) {
            // collectionSizeOrDefault presizes the list to the entry count when the Iterable is a
            // Collection, otherwise to 10; this affects capacity only.
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            // Labels keep the order of the entries, so picker position n shows entry n.
            // ValuePickerChangeListener relies on this when it reads entries.get(newVal).
            while (it.hasNext()) {
                arrayList2.add(((WeightPickerEntry) it.next()).label);
            }
            AppExtensionsKt.setDisplayedValues(numberPicker, arrayList2);
            NumberPicker numberPicker2 = weightPickerDialog.valuePicker;
            if (numberPicker2 != null) {
                // valueSelection is an index into entries; for example, 2 selects the third label.
                numberPicker2.setValue(weightPickerConfigurationModel2.valueSelection);
                NumberPicker numberPicker3 = weightPickerDialog.valuePicker;
                if (numberPicker3 != null) {
                    // setOnValueChangedListener replaces any earlier listener, so after a reload
                    // only the listener holding the newest configuration remains.
                    numberPicker3.setOnValueChangedListener(new ValuePickerChangeListener(weightPickerConfigurationModel2, weightPickerDialog));
                    NumberPicker numberPicker4 = weightPickerDialog.unitPicker;
                    if (numberPicker4 != null) {
                        // The size is fixed at three: only values()[0], [1] and [2] are offered.
                        // WeightUnit needs at least three constants here, or indexing throws
                        // ArrayIndexOutOfBoundsException.
                        ArrayList arrayList3 = new ArrayList(3);
                        for (int i2 = 0; i2 < 3; i2++) {
                            // Each label comes from the unit's string resource, so it follows the
                            // app's current locale.
                            String string = weightPickerDialog.getString(values[i2].labelResId);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(it.labelRes)");
                            arrayList3.add(string);
                        }
                        AppExtensionsKt.setDisplayedValues(numberPicker4, arrayList3);
                        NumberPicker numberPicker5 = weightPickerDialog.unitPicker;
                        if (numberPicker5 != null) {
                            // unitSelection indexes the same order of the first three constants,
                            // which UnitPickerChangeListener maps back with
                            // WeightUnit.values()[newVal].
                            numberPicker5.setValue(weightPickerConfigurationModel2.unitSelection);
                            NumberPicker numberPicker6 = weightPickerDialog.unitPicker;
                            if (numberPicker6 != null) {
                                numberPicker6.setOnValueChangedListener(new UnitPickerChangeListener(weightPickerDialog));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("unitPicker");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("unitPicker");
                            throw null;
                        }
                    } else {
                        // Reached when unitPicker is unset; the value picker already keeps its new
                        // labels, selection and listener.
                        Intrinsics.throwUninitializedPropertyAccessException("unitPicker");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("valuePicker");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("valuePicker");
                throw null;
            }
        } else {
            // Reached when valuePicker was never assigned; at this point neither picker has been
            // changed.
            Intrinsics.throwUninitializedPropertyAccessException("valuePicker");
            throw null;
        }
    }
}

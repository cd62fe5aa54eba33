/*
 * Dialog-button handler that writes the weight currently chosen in the weight picker into the
 * shared personalization store. It reads the picker view model's latest weight and the store
 * subject's current record, then publishes a copy that carries the new weight.
 */
package app.onboarding;

import android.content.DialogInterface;

import app.personalization.PersonalizationData;
import app.personalization.PersonalizationStore;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmValueClickListener implements DialogInterface.OnClickListener {
    public final WeightPickerDialog dialog;

    public ConfirmValueClickListener(WeightPickerDialog weightPickerDialog) {
        this.dialog = weightPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WeightPickerDialog weightPickerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(weightPickerDialog, "this$0");
        WeightPickerViewModel viewModel = weightPickerDialog.getViewModel();
        Float e = viewModel.currentWeight.getValue();
        // getValue() returns null while the subject holds no value, so with no weight picked yet
        // nothing is written.
        if (e != null) {
            float floatValue = e.floatValue();
            PersonalizationStore personalizationStore = viewModel.dataStore;
            PersonalizationData e2 = personalizationStore.subject.getValue();
            // If the store holds no record there is nothing to copy, and the chosen weight is
            // dropped rather than starting a new record.
            if (e2 != null) {
                // mask 119 keeps every field of the current data except the weight
                personalizationStore.subject.onNext(e2.copy(e2.gender, e2.dominantFoot, e2.height, floatValue, e2.dateOfBirth, e2.getSource(), e2.getPairedWithFifa()));
            }
        }
    }
}

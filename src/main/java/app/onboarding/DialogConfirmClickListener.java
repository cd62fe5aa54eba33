/*
 * Commits the height chosen in the height picker when its dialog button is pressed: it reads the
 * view model's selectedHeight, then pushes a copy of the store's current data with only the height
 * replaced.
 */
package app.onboarding;

import android.content.DialogInterface;

import app.personalization.PersonalizationData;
import app.personalization.PersonalizationStore;

public final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    public final HeightPickerDialogFragment owner;

    public DialogConfirmClickListener(HeightPickerDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int ii) {
        HeightPickerDialogFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

        HeightPickerViewModel viewModel = owner.getViewModel();
        Float selectedHeight = viewModel.selectedHeight.getValue();
        // If no height has been selected yet, or the store holds no current data, the click
        // changes nothing.
        if (selectedHeight != null) {
            PersonalizationStore dataStore = viewModel.dataStore;
            float height = selectedHeight;
            // Emitting on the subject hands the new record to every subscriber of the store's
            // subject.
            PersonalizationData current = dataStore.subject.getValue();
            if (current != null) {
                // Keeps every other field of the current data
                dataStore.subject.onNext(current.copy(current.gender, current.dominantFoot, height, current.weight, current.dateOfBirth, current.getSource(), current.getPairedWithFifa()));
            }
        }
    }
}

/*
 * Turns a radio-group selection into an update of the personalization state. The checked id is
 * mapped to a Gender, and a copy of the store's current data with only the gender replaced is
 * pushed into the store's subject. The write goes straight to the subject, reached through the
 * dialog's view model.
 */
package app.onboarding;

import android.widget.RadioGroup;

import app.gmr.user.usecase.Gender;
import app.personalization.PersonalizationData;
import app.personalization.PersonalizationStore;
import com.lorvidex.gmr.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final GenderPickerDialog dialog;

    public GenderCheckedListener(GenderPickerDialog genderPickerDialog) {
        this.dialog = genderPickerDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        GenderPickerDialog dialog = this.dialog;
        // Male is the fallback: any checked id other than female or other yields Male, including
        // -1, which RadioGroup reports when its selection is cleared.
        Gender gender = Gender.Male;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        GenderViewModel viewModel = dialog.getViewModel();
        // Example: checkedId equal to R.id.genderOther gives Other, R.id.genderFemale gives
        // Female, and R.id.genderMale keeps the Male default.
        if (checkedId != R.id.genderFemale) {
            if (checkedId == R.id.genderOther) {
                gender = Gender.Other;
            }
        } else {
            gender = Gender.Female;
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(gender, "gender");
        PersonalizationStore store = viewModel.dataStore;
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(gender, "gender");
        PersonalizationData current = store.subject.getValue();
        // only update once profile data has been loaded; all other fields keep their values
        if (current != null) {
            // The arguments follow copy's parameter order; source and pairing state are read
            // through getters, and the other fields directly.
            store.subject.onNext(current.copy(gender, current.dominantFoot, current.height, current.weight, current.dateOfBirth, current.getSource(), current.getPairedWithFifa()));
        }
    }
}

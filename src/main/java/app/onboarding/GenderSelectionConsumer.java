/*
 * Mirrors each emitted Gender onto the dialog's radio group by checking the matching button. A
 * null value, or any value not listed in the switch, clears the selection. It reads the group
 * field set on the dialog, so values must not arrive before that field is assigned.
 */
package app.onboarding;

import android.widget.RadioGroup;

import app.gmr.user.usecase.Gender;
import com.lorvidex.gmr.R;

import kotlin.jvm.internal.Intrinsics;

public final class GenderSelectionConsumer implements io.reactivex.functions.Consumer {
    public final GenderPickerDialog dialog;

    public GenderSelectionConsumer(GenderPickerDialog genderPickerDialog) {
        this.dialog = genderPickerDialog;
    }

    @Override
    public final void accept(Object obj) {
        GenderPickerDialog dialog = this.dialog;
        Gender gender = (Gender) obj;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        RadioGroup genderSelection = dialog.genderSelection;
        // Kotlin lateinit check: it throws UninitializedPropertyAccessException when the group has
        // not been set yet, so the following throw null is never reached.
        if (genderSelection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genderSelection");
            throw null;
        }
        // Null means no gender has been chosen. It is handled before the switch because switching
        // on a null enum throws a NullPointerException.
        if (gender == null) {
            genderSelection.clearCheck();
            return;
        }
        // check() and clearCheck() raise the group's change listener, if one is attached, with the
        // new id, or -1 when cleared.
        switch (gender) {
            case Male:
                genderSelection.check(R.id.genderMale);
                break;
            case Female:
                genderSelection.check(R.id.genderFemale);
                break;
            case Other:
                genderSelection.check(R.id.genderOther);
                break;
            default:
                genderSelection.clearCheck();
                break;
        }
    }
}

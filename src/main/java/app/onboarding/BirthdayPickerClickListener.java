/*
 * Opens a date-of-birth picker when the view it is attached to is clicked, showing a new
 * DateOfBirthPickerDialog in the held profile editor fragment's child fragment manager under a
 * fixed tag.
 */
package app.onboarding;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

public final class BirthdayPickerClickListener implements View.OnClickListener {
    public final ProfileEditorFragment fragment;

    public BirthdayPickerClickListener(ProfileEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditorFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The child manager ties the dialog to this fragment rather than to the activity, and the
        // fixed tag lets the dialog be found again by that name.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        DateOfBirthPickerDialog picker = new DateOfBirthPickerDialog();
        picker.show(fragmentManager, "ProfileBirthdayPicker");
    }
}

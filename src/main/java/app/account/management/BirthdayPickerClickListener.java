/*
 * Opens the date-of-birth picker dialog when the profile editor's birthday row is clicked, hosting
 * it in the fragment's child fragment manager.
 */
package app.account.management;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

import app.onboarding.DateOfBirthPickerDialog;

public final class BirthdayPickerClickListener implements View.OnClickListener {
    public final ProfileEditorSettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileEditorSettingsFragment, "this$0");
        // The child manager ties the dialog's lifecycle to the profile editor fragment instead of
        // to the activity.
        FragmentManager childFragmentManager = profileEditorSettingsFragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        // A new dialog instance is built and shown on every click, under the tag
        // ProfileBirthdayPicker, by which it can later be looked up in that manager.
        new DateOfBirthPickerDialog().show(childFragmentManager, "ProfileBirthdayPicker");
    }

    public BirthdayPickerClickListener(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }
}

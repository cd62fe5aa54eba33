package app.account.management;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

import app.onboarding.DateOfBirthPickerDialog;

/**
 * Opens the date-of-birth picker. Unlike the height picker listener, it leaves the bottom button
 * unchanged.
 */
public final class BirthdayPickerClickListener implements View.OnClickListener {
    public final ProfileEditorSettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        u.x.c.j.e(profileEditorSettingsFragment, "this$0");
        FragmentManager childFragmentManager = profileEditorSettingsFragment.getChildFragmentManager();
        u.x.c.j.d(childFragmentManager, "childFragmentManager");
        u.x.c.j.e(childFragmentManager, "fragmentManager");
        // The dialog is shown on the child fragment manager under the tag "ProfileBirthdayPicker",
        // so it belongs to this fragment rather than the activity.
        new DateOfBirthPickerDialog().show(childFragmentManager, "ProfileBirthdayPicker");
    }

    public BirthdayPickerClickListener(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }
}

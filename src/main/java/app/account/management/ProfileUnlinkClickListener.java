/*
 * Click handler for the unlink button that asks for confirmation before acting. Only the positive
 * button is wired, to a DialogInputsConfirmListener holding the settings screen callbacks. The
 * negative button has no listener, so cancelling only closes the dialog and calls nothing.
 */
package app.account.management;

import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;

public final class ProfileUnlinkClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final SettingsScreenCallbacks inputs;

    public ProfileUnlinkClickListener(ProfileFragment profileFragment, SettingsScreenCallbacks settingsScreenCallbacks) {
        this.fragment = profileFragment;
        this.inputs = settingsScreenCallbacks;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        SettingsScreenCallbacks settingsScreenCallbacks = this.inputs;
        // Ask for confirmation before unlinking
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(profileFragment.requireContext());
        builder.setMessage(R.string.settings_profile_popup_unlink_bodytext);
        // With a null listener on the negative button, AlertDialog just dismisses itself when that
        // button is pressed.
        builder.setPositiveButton(R.string.settings_manage_accounts_confirm_cta, new DialogInputsConfirmListener(settingsScreenCallbacks))
                .setNegativeButton(R.string.settings_manage_accounts_cancel_cta, null).show();
    }
}

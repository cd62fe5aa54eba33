/*
 * Click handler that forwards every click to SettingsScreenCallbacks.linkAccount() and ignores the
 * clicked view. The callbacks object is fixed at construction.
 */
package app.account.management;

import android.view.View;

public final class ProfileInputsClickListener implements View.OnClickListener {
    public final SettingsScreenCallbacks inputs;

    public ProfileInputsClickListener(SettingsScreenCallbacks settingsScreenCallbacks) {
        this.inputs = settingsScreenCallbacks;
    }

    @Override
    public final void onClick(View view) {
        SettingsScreenCallbacks settingsScreenCallbacks = this.inputs;
        settingsScreenCallbacks.linkAccount();
    }
}

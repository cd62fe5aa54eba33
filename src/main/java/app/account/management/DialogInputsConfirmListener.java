/*
 * Dialog button handler that forwards the press to SettingsScreenCallbacks.confirmUnlink. It
 * ignores the dialog and button index, so any button wired to it confirms.
 */
package app.account.management;

import android.content.DialogInterface;

public final class DialogInputsConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsScreenCallbacks inputs;

    public DialogInputsConfirmListener(SettingsScreenCallbacks settingsScreenCallbacks) {
        inputs = settingsScreenCallbacks;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsScreenCallbacks inputs = this.inputs;
        inputs.confirmUnlink();
    }
}

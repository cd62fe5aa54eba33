/*
 * A no-op dialog button listener kept as one shared instance, so pressing OK does nothing beyond
 * the dialog's own behaviour.
 */
package app.onboarding.pairing;

import android.content.DialogInterface;

public final class OkDialogClickListener implements DialogInterface.OnClickListener {
    public static final /* synthetic */ OkDialogClickListener INSTANCE = new OkDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // No action on click.
    }
}

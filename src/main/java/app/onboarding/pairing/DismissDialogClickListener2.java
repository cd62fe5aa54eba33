/*
 * A no-op dialog button listener kept as one shared instance, so pressing the button has no effect
 * beyond what the dialog itself does.
 */
package app.onboarding.pairing;

import android.content.DialogInterface;

public final class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final /* synthetic */ DismissDialogClickListener2 INSTANCE = new DismissDialogClickListener2();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // No action on click.
    }
}

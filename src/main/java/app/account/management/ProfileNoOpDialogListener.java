/*
 * Stateless dialog click listener that does nothing. A single static instance can serve every
 * dialog that needs a placeholder button handler.
 */
package app.account.management;

import android.content.DialogInterface;

public final class ProfileNoOpDialogListener
        implements DialogInterface.OnClickListener {

    public static final ProfileNoOpDialogListener instance = new ProfileNoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // the dialog only closes, nothing else happens
    }
}

package app.dashboard.model;

import android.content.DialogInterface;

/**
 * Shared listener for dialog buttons that need no action.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do beyond the dialog's own dismissal
    }
}

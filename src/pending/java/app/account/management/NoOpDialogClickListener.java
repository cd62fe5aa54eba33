/*
 * Dialog button listener that does nothing on click, shared as one instance; the profile link
 * error dialog uses it for its OK button.
 */
package app.account.management;

import android.content.DialogInterface;

import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = ProfileFragment.defaultIndex;
    }
}

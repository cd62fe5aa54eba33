/*
 * A stateless shared listener for dialog buttons with no action of its own. An AlertDialog still
 * dismisses itself after such a button is pressed, and that dismissal is what lets the dismiss
 * listener react.
 */
package app.account.request;

import android.content.DialogInterface;

import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AccountRequestFragment.ZERO_VALUE;
    }
}

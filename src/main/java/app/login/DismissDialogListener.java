/*
 * Stateless click listener for the password reset dialog's positive button. It does nothing of its
 * own, and the AlertDialog closes itself when the button is pressed.
 */
package app.login;

import android.content.DialogInterface;

import com.lorvidex.gmr.authentication.login.presentation.LoginFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    int defaultIndex = LoginFragment.DEFAULT_INDEX;
  }
}

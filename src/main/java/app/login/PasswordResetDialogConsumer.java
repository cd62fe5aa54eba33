/*
 * Shows the password reset confirmation dialog each time a Unit arrives.
 */
package app.login;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.login.presentation.LoginFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetDialogConsumer implements Consumer {
  public final LoginFragment fragment;

  public PasswordResetDialogConsumer(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    Fragment hostFragment = this.fragment;
    kotlin.Unit unit = (kotlin.Unit) obj;
    int i = LoginFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(hostFragment, "this$0");
    // Each emission builds and shows a new dialog, so two signals in a row open two dialogs.
    // requireContext throws if the fragment is detached.
    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(hostFragment.requireContext());
    builder.setTitle(R.string.pairing_login_reset_popup_title);
    builder.setMessage(R.string.pairing_login_reset_popup_bodytext);
    // DismissDialogListener is the shared stateless instance. Pressing the button closes the
    // dialog through AlertDialog's own button handling.
    builder.setPositiveButton(R.string.pairing_login_reset_popup_continue_cta, DismissDialogListener.INSTANCE).show();
  }
}

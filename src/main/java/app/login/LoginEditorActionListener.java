/*
 * Handles the keyboard action on the login password field. When the action is Go and the password
 * passes PasswordValidators, it sends the email and password as a Pair to the flow view model's
 * loginInput. LoginCredentialsMapper unpacks that Pair as email first and password second. An
 * invalid password shows a short toast instead.
 */
package app.login;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.login.presentation.LoginFragment;

import app.usecase.validation.PasswordValidators;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
  public final LoginFragment fragment;

  public LoginEditorActionListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override // android.widget.TextView.OnEditorActionListener
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    LoginFragment loginFragment = this.fragment;
    int defaultIndex = LoginFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
    // 2 is EditorInfo.IME_ACTION_GO
    boolean handled = i == 2;
    // Only Go is consumed. Other actions return false, so the keyboard's default handling still
    // runs for them.
    if (handled) {
      // Only the password is validated here. The email is sent as the login view model holds it.
      if (PasswordValidators.isValid(loginFragment.getPassword())) {
        LoginViewModel flowViewModel = loginFragment.getFlowViewModel();
        String str = loginFragment.getLoginViewModel().email;
        String password = loginFragment.getPassword();
        Objects.requireNonNull(flowViewModel);
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // Keep the order email, password: the Pair's first and second slots are read in that order
        // downstream.
        flowViewModel.loginInput.onNext(new Pair<>(str, password));
      } else {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(loginFragment.requireContext(), loginFragment.getString(R.string.pairing_login_error_popup_bodytext), 0).show();
      }
    }
    return handled;
  }
}

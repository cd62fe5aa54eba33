/*
 * Enables or disables the login button from a stream of Boolean validity values.
 */
package app.login;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.login.presentation.LoginFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginButtonStateConsumer implements Consumer {
  public final LoginFragment fragment;

  public LoginButtonStateConsumer(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    Fragment hostFragment = this.fragment;
    Boolean isValid = (Boolean) obj;
    int i = LoginFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(hostFragment, "this$0");
    // The button is found in the fragment's current view. When the view is gone the cast yields
    // null and setEnabled throws, so values should arrive only while the view exists.
    View view = hostFragment.getView();
    Button button = (Button) (view == null ? null : view.findViewById(R.id.loginButton));
    Intrinsics.checkNotNullExpressionValue(isValid, "isValid");
    // true enables the button and false disables it. A null Boolean fails the check above before
    // it can be unboxed.
    button.setEnabled(isValid.booleanValue());
  }
}

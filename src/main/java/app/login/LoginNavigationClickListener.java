/*
 * Click listener for the login screen's navigation control. It goes back by sending BackScreen to
 * the fragment's navigator.
 */
package app.login;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;

import com.lorvidex.gmr.authentication.login.presentation.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginNavigationClickListener implements View.OnClickListener {
  public final LoginFragment fragment;

  public LoginNavigationClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    BaseFragment loginFragment = this.fragment;
    int defaultIndex = LoginFragment.DEFAULT_INDEX;
    // A null fragment throws on the first click.
    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
    loginFragment.getNavigator().navigate(BackScreen.INSTANCE);
  }
}

/*
 * Handles a tap on "forgot password". It records an analytics event and then pushes the email
 * currently held by the login view model into the flow view model's resetPasswordInput subject.
 */
package app.login;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;

import com.lorvidex.gmr.authentication.login.presentation.LoginFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordClickListener implements View.OnClickListener {
  public final LoginFragment fragment;

  public ForgotPasswordClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    LoginFragment loginFragment = this.fragment;
    int i = LoginFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
    // The event is tracked before the reset is requested, so it is recorded even if the email read
    // below throws.
    loginFragment.trackEvent(AnalyticsEvent2.LOGIN_FORGOT_PASSWORD);
    LoginViewModel flowViewModel = loginFragment.getFlowViewModel();
    String str = loginFragment.getLoginViewModel().email;
    Objects.requireNonNull(flowViewModel);
    // The email is only checked for null. An empty or blank email is still pushed to
    // resetPasswordInput.
    Intrinsics.checkNotNullParameter(str, "email");
    flowViewModel.resetPasswordInput.onNext(str);
  }
}

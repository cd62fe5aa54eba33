/*
 * Renders the login StatusModel stream. Loading shows a full-screen progress activity and every
 * other state hides it. Error shows a generic error snackbar, and Success dispatches the
 * email-login analytics event.
 */
package app.login;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.login.presentation.LoginFragment;

import app.ui.base.StatusModel;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;
import app.util.AppExtensionsKt;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultConsumer implements Consumer {
  public final LoginFragment fragment;

  public LoginResultConsumer(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    Fragment hostFragment = this.fragment;
    StatusModel viewState = (StatusModel) obj;
    int i = LoginFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(hostFragment, "this$0");
    FragmentActivity requireActivity = hostFragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    // Only the Loading singleton keeps progress up. Error and Success both dismiss it first.
    if (Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
      AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
    } else {
      AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
    }
    // Error and Success are exclusive here. A Success never shows the snackbar, and an Error never
    // sends ONBOARDING_LOGIN_EMAIL.
    if (viewState instanceof StatusModel.Error) {
      AppExtensionsKt.showSnackbarWithDefaults(hostFragment, hostFragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
    } else if (viewState instanceof StatusModel.Success) {
      AnalyticsEventBus analyticsEventBus = AnalyticsEventBus.INSTANCE;
      AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_LOGIN_EMAIL);
    }
  }
}

package app.auth.social;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment;

import app.ui.base.ViewState;
import app.util.AppExtensionsKt;

import androidx.fragment.app.FragmentActivity;

import s.b.c0.f;

import u.x.c.Intrinsics;

public final class ProviderErrorConsumer implements f {
  public final ProviderSelectionFragment fragment;

  public ProviderErrorConsumer(ProviderSelectionFragment providerSelectionFragment) {
    this.fragment = providerSelectionFragment;
  }

  @Override // s.b.c0.f
  public final void a(Object obj) {
    Fragment hostFragment = this.fragment;
    ViewState viewState = (ViewState) obj;
    int i = ProviderSelectionFragment.DEFAULT_INDEX;
    Intrinsics.e(hostFragment, "this$0");
    FragmentActivity requireActivity = hostFragment.requireActivity();
    Intrinsics.d(requireActivity, "requireActivity()");
    // The progress overlay is shown only for ContentState. Every other state dismisses it,
    // including errors.
    if (Intrinsics.a(viewState, ViewState.ContentState.INSTANCE)) {
      AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
    } else {
      AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
    }
    // Only ErrorState shows the generic error snackbar. Unlike LoginResultConsumer, IdleState
    // dispatches no analytics event here.
    if (viewState instanceof ViewState.ErrorState) {
      AppExtensionsKt.showSnackbarWithDefaults(hostFragment, null, R.string.generic_error_unknown_error_popup_bodytext, null, 0, 5);
    }
  }
}

/*
 * Renders the StatusModel stream of the provider selection screen. A Loading state shows a
 * full-screen progress activity and every other state hides it. An Error state also shows a
 * generic error snackbar on the fragment's view.
 */
package app.auth.social;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.authentication.provider.presentation.ProviderSelectionFragment;

import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderErrorConsumer implements Consumer {
  public final ProviderSelectionFragment fragment;

  public ProviderErrorConsumer(ProviderSelectionFragment providerSelectionFragment) {
    this.fragment = providerSelectionFragment;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    Fragment hostFragment = this.fragment;
    StatusModel viewState = (StatusModel) obj;
    int i = ProviderSelectionFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(hostFragment, "this$0");
    FragmentActivity requireActivity = hostFragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    // Only the Loading singleton shows progress. Success, Error and any other state dismiss it, so
    // a failure never leaves the progress screen up.
    if (Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
      AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
    } else {
      AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
    }
    // This check is separate from the progress branch above, so an Error dismisses the progress
    // first and then shows the snackbar. requireView throws if the fragment has no view.
    if (viewState instanceof StatusModel.Error) {
      AppExtensionsKt.showSnackbarWithDefaults(hostFragment, hostFragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
    }
  }
}

package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.GoalsCancellationFragment;

import app.util.AppExtensionsKt;

/**
 * Reacts to the cancellation request state. Success closes the screen, and the two error kinds
 * show a dialog or an inline message.
 */
public final class GoalsCancellationObserver implements androidx.lifecycle.Observer {
  public final GoalsCancellationFragment fragment;

  public GoalsCancellationObserver(GoalsCancellationFragment goalsCancellationFragment) {
    this.fragment = goalsCancellationFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    GoalsCancellationFragment fragment = this.fragment;
    RequestState state = (RequestState) obj;
    // This branch shows the dialog without calling hideLoading, unlike Success and Error.
    if (state instanceof RequestState.DialogError) {
      androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
      AppExtensionsKt.showErrorDialog(activity);
    } else if (state instanceof RequestState.Success) {
      fragment.hideLoading();
      fragment.getNavigator().navigateBack();
    } else if (state instanceof RequestState.Error) {
      fragment.hideLoading();
      View view = fragment.requireView();
      AppExtensionsKt.showMessage(fragment, view, R.string.generic_error_unknown_error_popup_bodytext, null, 0);
    } else {
      // Loading and any other state cause no UI change here.
      boolean loading = state instanceof RequestState.Loading;
    }
  }
}

/*
 * Both outcomes first call finishActivity on the fragment. Only a success follows it with a
 * navigate-up, while an error shows the generic unknown-error message on the fragment's required
 * view.
 */
package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.GoalsCancellationFragment;

import app.util.AppExtensionsKt;

/**
 * Reacts to the cancellation request state. Success closes the screen, and an error shows an
 * inline message.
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
    if (state instanceof RequestState.Success) {
      fragment.finishActivity();
      fragment.getNavigator().navigateUp();
    } else if (state instanceof RequestState.Error) {
      fragment.finishActivity();
      View view = fragment.requireView();
      AppExtensionsKt.showMessage(fragment, view, R.string.generic_error_unknown_error_popup_bodytext, null, 0);
    } else {
      // Loading and any other state only evaluate this check and change nothing on screen.
      boolean loading = state instanceof RequestState.Loading;
    }
  }
}

/*
 * Routes each goals state on the goals screen. Empty and content states hide the error container
 * and the soft keyboard, then show the goals for a status. An error state hides the keyboard and
 * makes the error container visible.
 */
package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.R;

import app.util.AppExtensionsKt;

public final class LevelStateObserver2 implements androidx.lifecycle.Observer {
  public final GoalsFragment fragment;

  public LevelStateObserver2(GoalsFragment goalsFragment) {
    this.fragment = goalsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    GoalsFragment fragment = this.fragment;
    GoalsState state = (GoalsState) obj;
    if (state instanceof GoalsState.Empty) {
      fragment.hideErrorContainer();
      fragment.hideSoftKeyboard();
      // An empty state always uses the literal status OTHER, whereas a content state passes the
      // goals set's own status.
      fragment.showGoalsForStatus("OTHER");
    } else if (state instanceof GoalsState.Content) {
      fragment.hideErrorContainer();
      fragment.hideSoftKeyboard();
      fragment.showGoalsForStatus(((GoalsState.Content) state).goalsSet.getStatus());
    } else if (state instanceof GoalsState.Error) {
      fragment.hideSoftKeyboard();
      View view = fragment.getView();
      View errorContainer;
      if (view == null) {
        errorContainer = null;
      } else {
        errorContainer = view.findViewById(R.id.errorContainer);
      }
      // 0 is View.VISIBLE. The error branch does not call showGoalsForStatus, so it does not
      // change the goals shown.
      errorContainer.setVisibility(0);
    }
  }
}

/*
 * A click asks the cancellation fragment's navigator to navigate up; the clicked view is ignored.
 */
package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.statistic.presentation.GoalsCancellationFragment;

public final class GoalsBackClickListener implements View.OnClickListener {
  public final GoalsCancellationFragment fragment;

  public GoalsBackClickListener(GoalsCancellationFragment goalsCancellationFragment) {
    this.fragment = goalsCancellationFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.fragment.getNavigator().navigateUp();
  }
}

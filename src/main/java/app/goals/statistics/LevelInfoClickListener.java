/*
 * A click makes the goals fragment's view model run loadLatestGoal; the listener neither reads a
 * result nor touches any view.
 */
package app.goals.statistics;

import android.view.View;

public final class LevelInfoClickListener implements View.OnClickListener {
  public final GoalsFragment fragment;

  public LevelInfoClickListener(GoalsFragment goalsFragment) {
    this.fragment = goalsFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.fragment.getViewModel().loadLatestGoal();
  }
}

package app.goals.statistics;

import android.view.View;

import app.navigation.destinations.ScreenDestination;

/**
 * A click opens the goals cancellation screen through the fragment's navigator.
 */
public final class LevelBackClickListener implements View.OnClickListener {
  public final GoalsDetailFragment fragment;

  public LevelBackClickListener(GoalsDetailFragment goalsDetailFragment) {
    this.fragment = goalsDetailFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.fragment.getNavigator().navigate(ScreenDestination.GoalsCancellationScreen.INSTANCE);
  }
}

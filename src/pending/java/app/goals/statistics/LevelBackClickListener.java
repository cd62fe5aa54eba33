package app.goals.statistics;

import android.view.View;

import app.navigation.destinations.LevelsScreen;

/**
 * A click opens the levels screen through the fragment's navigator.
 */
public final class LevelBackClickListener implements View.OnClickListener {
  public final GoalsDetailFragment fragment;

  public LevelBackClickListener(GoalsDetailFragment goalsDetailFragment) {
    this.fragment = goalsDetailFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.fragment.getNavigator().navigate(LevelsScreen.INSTANCE);
  }
}

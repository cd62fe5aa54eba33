package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.statistic.presentation.GoalsCancellationFragment;

import app.feature.mapping.RepositoryWrapper;

/**
 * Starts cancelling the shown goals set by its id. The outcome is delivered into goalsSummaryState
 * through ClearSelectedGoalHandler, where the cancellation observer picks it up.
 */
public final class GoalsCancelClickListener implements View.OnClickListener {
  public final GoalsCancellationFragment fragment;

  public GoalsCancelClickListener(GoalsCancellationFragment goalsCancellationFragment) {
    this.fragment = goalsCancellationFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    GoalsViewModel viewModel = this.fragment.getViewModel();
    GoalsState state = viewModel.getLatestGoalState().getValue();
    // Only a loaded goals set can be cancelled
    if (state instanceof GoalsState.Content) {
      RepositoryWrapper repositoryWrapper = viewModel.getInteractor();
      String setId = ((GoalsState.Content) state).goalsSet.getUserGoalsSetId();
      viewModel.executeRequest(repositoryWrapper.getRepository().getGoalsSet(setId), viewModel.getGoalsSummaryState(),
          new ClearSelectedGoalHandler(viewModel));
    }
  }
}

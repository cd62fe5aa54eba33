package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.statistic.presentation.GoalsCancellationFragment;

import app.feature.mapping.RepositoryWrapper;

/**
 * Starts cancelling the shown goals set by its id. The outcome is delivered into cancellationState
 * through CancelResultHandler, where the cancellation observer picks it up.
 */
public final class GoalsCancelClickListener implements View.OnClickListener {
  public final GoalsCancellationFragment fragment;

  public GoalsCancelClickListener(GoalsCancellationFragment goalsCancellationFragment) {
    this.fragment = goalsCancellationFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    GoalsCancellationViewModel viewModel = (GoalsCancellationViewModel) this.fragment.viewModelDelegate.getValue();
    GoalsState state = viewModel.goalsState.d();
    // Only a loaded goals set can be cancelled
    if (state instanceof GoalsState.Loaded) {
      RepositoryWrapper repositoryWrapper = viewModel.goalsRepository;
      String setId = ((GoalsState.Loaded) state).goalsSet.id;
      viewModel.subscribe(repositoryWrapper.repository.cancelGoalsSet(setId), viewModel.cancellationState,
          new CancelResultHandler(viewModel));
    }
  }
}

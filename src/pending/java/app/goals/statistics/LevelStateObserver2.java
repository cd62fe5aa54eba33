package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.R;

import app.util.AppExtensionsKt;

/**
 * Drives the goals screen from GoalsState. Every branch hides the inline error except Error, which
 * shows it.
 */
public final class LevelStateObserver2 implements androidx.lifecycle.Observer {
  public final GoalsFragment fragment;

  public LevelStateObserver2(GoalsFragment goalsFragment) {
    this.fragment = goalsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    GoalsFragment fragment = this.fragment;
    GoalsState state = (GoalsState) obj;
    // DialogError leaves the loading indicator as it is.
    if (state instanceof GoalsState.DialogError) {
      fragment.hideError();
      androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
      AppExtensionsKt.showErrorDialog(activity);
    } else if (state instanceof GoalsState.Empty) {
      fragment.hideError();
      fragment.hideLoading();
      // With no goals set, the level "OTHER" is selected.
      fragment.selectLevel("OTHER");
    } else if (state instanceof GoalsState.Loaded) {
      fragment.hideError();
      fragment.hideLoading();
      fragment.selectLevel(((GoalsState.Loaded) state).goalsSet.type);
    } else if (state instanceof GoalsState.Error) {
      fragment.hideLoading();
      View view = fragment.getView();
      View errorContainer;
      if (view == null) {
        errorContainer = null;
      } else {
        errorContainer = view.findViewById(R.id.errorContainer);
      }
      errorContainer.setVisibility(0);
    }
  }
}

/*
 * Reacts to one-off request states from the goals selection flow. Loading shows a full-screen
 * progress activity. Success clears the fragment's activity state and navigates back one screen.
 * Error clears the same state and shows a snackbar with a generic error message. Idle, and any
 * kind not checked here, leaves the screen untouched.
 */
package app.goals.statistics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.GoalsSelectionFragment;

import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GoalsSelectionEventObserver implements Observer {

    public final GoalsSelectionFragment fragment;

    public GoalsSelectionEventObserver(GoalsSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GoalsSelectionFragment this$0 = this.fragment;
        RequestState requestState = (RequestState) obj;
        int defaultValue = GoalsSelectionFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (requestState instanceof RequestState.Loading) {
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else if (requestState instanceof RequestState.Idle) {
        } else {
            // Both finishing branches call clearActivityState before any other UI work. On success
            // the fragment is then left via navigateUp, so nothing else on it is updated.
            if (requestState instanceof RequestState.Success) {
                this$0.clearActivityState();
                this$0.getNavigator().navigateUp();
            } else if (requestState instanceof RequestState.Error) {
                this$0.clearActivityState();
                View requireView = this$0.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                // requireView throws if the fragment has no view, so an Error that arrives after
                // the view is destroyed fails here instead of being dropped. The trailing null and
                // 0 are passed through to the snackbar helper as given.
                AppExtensionsKt.showSnackbarWithDefaults(this$0, requireView, R.string.generic_error_unknown_error_popup_bodytext, null, 0);
            }
        }
    }
}

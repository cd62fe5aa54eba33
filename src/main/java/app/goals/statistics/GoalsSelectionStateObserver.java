/*
 * Renders the goals preset state on the selection fragment. Loading hides any error and shows a
 * full-screen progress activity. Content clears the activity state and binds the presets to the
 * recycler view together with the fragment's selection listener. Error clears the activity state
 * and reveals the error container. Any other state kind is ignored, and views are read from the
 * fragment root on each emission.
 */
package app.goals.statistics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.GoalsSelectionFragment;

import app.statistic.domain.model.GoalsPresets;
import app.statistic.goals.PresetsAdapter;
import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GoalsSelectionStateObserver implements Observer {

    public final GoalsSelectionFragment fragment;

    public GoalsSelectionStateObserver(GoalsSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        View errorContainer;
        GoalsSelectionFragment this$0 = this.fragment;
        PresetsState viewState = (PresetsState) obj;
        int defaultValue = GoalsSelectionFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (viewState instanceof PresetsState.Loading) {
            this$0.hideError();
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else if (viewState instanceof PresetsState.Content) {
            this$0.hideError();
            this$0.clearActivityState();
            GoalsPresets presets = ((PresetsState.Content) viewState).presets;
            // A new PresetsAdapter is created for every Content state. It is handed
            // presetSelectionListener, so taps on a preset are routed back to this same fragment.
            View root = this$0.getView();
            ((RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView))).setAdapter(new PresetsAdapter(presets, this$0.presetSelectionListener));
        } else if (viewState instanceof PresetsState.Error) {
            this$0.clearActivityState();
            View root = this$0.getView();
            if (root == null) {
                errorContainer = null;
            } else {
                errorContainer = root.findViewById(R.id.errorContainer);
            }
            Intrinsics.checkNotNullExpressionValue(errorContainer, "errorContainer");
            // 0 is View.VISIBLE. Only the Loading and Content branches call hideError, so the
            // container stays visible until one of them arrives.
            errorContainer.setVisibility(0);
        }
    }
}

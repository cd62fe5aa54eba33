/*
 * Drives a PlacementsFragment from PlacementState updates. Loading hides the error and shows a
 * full-screen progress on the host activity. Content clears the activity state and installs a new
 * PlacementAdapter over the placement and metric pairs. An error clears the activity state and
 * reveals the error container. Any other state is ignored.
 */
package app.goals.statistics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.PlacementsFragment;

import app.util.AppExtensionsKt;
import app.statistic.ui.metrics.model.MetricItem;
import app.statistic.domain.model.Placement;
import app.goals.statistics.PlacementsViewModel.PlacementState;
import app.statistic.adapter.PlacementAdapter;

import java.util.List;

public final class PlacementsObserver implements androidx.lifecycle.Observer {
    /**
     * The fragment whose views, activity and error display each update changes.
     */
    public final PlacementsFragment fragment;

    public PlacementsObserver(PlacementsFragment placementsFragment) {
        this.fragment = placementsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PlacementsFragment placementsFragment = this.fragment;
        PlacementState placementState = (PlacementState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementsFragment, "this$0");
        if (placementState instanceof PlacementState.Loading) {
            placementsFragment.hideError();
            // requireActivity throws if the fragment is no longer attached, so a loading state
            // after detach fails here.
            FragmentActivity requireActivity = placementsFragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else if (placementState instanceof PlacementState.Content) {
            placementsFragment.hideError();
            // clearActivityState is called in both the content and the error branches, the two
            // states that follow loading.
            placementsFragment.clearActivityState();
            List<kotlin.Pair<Placement, MetricItem>> list = ((PlacementState.Content) placementState).getList();
            // A new adapter is built and set on every content update instead of changing the
            // existing one.
            View view = placementsFragment.getView();
            ((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).setAdapter(new PlacementAdapter(list));
        } else if (placementState instanceof PlacementState.Error) {
            // hideError is not called here, because the error container is about to be shown.
            placementsFragment.clearActivityState();
            View view2 = placementsFragment.getView();
            View findViewById2 = view2 == null ? null : view2.findViewById(R.id.errorContainer);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "errorContainer");
            findViewById2.setVisibility(0);
        }
    }
}

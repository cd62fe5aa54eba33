/*
 * Renders the goals history list state on its fragment. Loading hides any error and shows a
 * full-screen progress activity. Content closes that activity and fills the recycler view with the
 * goal sets. Error closes it and reveals the error container. Views are looked up from the
 * fragment's root on each emission, so states are expected only while that fragment has a view,
 * and any state kind other than these three is ignored.
 */
package app.goals.statistics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.GoalsHistoryFragment;

import app.statistic.domain.model.GoalsSet;
import app.statistic.goals.GoalsHistoryAdapter;
import app.util.AppExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GoalsHistoryStateObserver implements Observer {

    public final GoalsHistoryFragment fragment;

    public GoalsHistoryStateObserver(GoalsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        View errorContainer;
        GoalsHistoryFragment this$0 = this.fragment;
        ListState viewState = (ListState) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The old error is hidden before progress appears, so a retry started from the error state
        // does not leave the previous message on screen.
        if (viewState instanceof ListState.Loading) {
            this$0.hideErrorContainer();
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else if (viewState instanceof ListState.Content) {
            this$0.hideErrorContainer();
            this$0.finishActivity();
            List<GoalsSet> list = ((ListState.Content) viewState).list;
            // A new adapter is built for every Content emission rather than updating the existing
            // one, so the whole list is rebound each time.
            View root = this$0.getView();
            ((RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView))).setAdapter(new GoalsHistoryAdapter(list));
        } else if (viewState instanceof ListState.Error) {
            this$0.finishActivity();
            View root = this$0.getView();
            if (root == null) {
                errorContainer = null;
            } else {
                errorContainer = root.findViewById(R.id.errorContainer);
            }
            Intrinsics.checkNotNullExpressionValue(errorContainer, "errorContainer");
            // 0 is View.VISIBLE. Only the Loading and Content branches call hideErrorContainer, so
            // the container stays shown until one of those states arrives.
            errorContainer.setVisibility(0);
        }
    }
}

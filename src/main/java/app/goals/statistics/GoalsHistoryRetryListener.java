/*
 * Retry handler for the goals history screen: each click asks the fragment's view model to load
 * the goal list again.
 */
package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.statistic.presentation.GoalsHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GoalsHistoryRetryListener implements View.OnClickListener {

    public final GoalsHistoryFragment fragment;

    public GoalsHistoryRetryListener(GoalsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoalsHistoryFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Nothing here checks the current state, so each click calls loadGoalList once, even while
        // an earlier load is still running.
        this$0.getViewModel().loadGoalList();
    }
}

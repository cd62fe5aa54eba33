/*
 * Click handler on the goals selection screen that asks the fragment's view model to load the goal
 * detail.
 */
package app.goals.statistics;

import android.view.View;

import com.lorvidex.gmr.statistic.presentation.GoalsSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GoalsSelectionClickListener implements View.OnClickListener {

    public final GoalsSelectionFragment fragment;

    public GoalsSelectionClickListener(GoalsSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoalsSelectionFragment this$0 = this.fragment;
        int defaultValue = GoalsSelectionFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // No state check happens here, so each tap calls loadGoalDetail once, including taps made
        // while an earlier request is still pending.
        this$0.getViewModel().loadGoalDetail();
    }
}

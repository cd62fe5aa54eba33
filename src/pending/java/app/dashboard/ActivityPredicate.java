/*
 * Filters Unit signals on the dashboard activity's current state: each signal passes only if
 * isNotInFirmwareUpdate() returns true when it arrives.
 */
package app.dashboard;

import com.lorvidex.gmr.dashboard.DashboardActivity;

public final class ActivityPredicate implements io.reactivex.functions.Predicate {
    public final DashboardActivity activity;

    public ActivityPredicate(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final boolean test(Object value) {
        DashboardActivity dashboardActivity = this.activity;
        kotlin.Unit unit = (kotlin.Unit) value;
        int defaultIndex = DashboardActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
        // Gives the same answer as ActivityCheckPredicate for the same activity, since both make
        // this same call.
        return dashboardActivity.isNotInFirmwareUpdate();
    }
}

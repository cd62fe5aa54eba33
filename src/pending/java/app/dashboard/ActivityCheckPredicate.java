package app.dashboard;

import com.lorvidex.gmr.dashboard.DashboardActivity;

/**
 * Passes an incoming value through only while the dashboard activity is not in a firmware update.
 * The value itself is never read.
 */
public final class ActivityCheckPredicate implements s.b.c0.o {
    public final DashboardActivity activity;

    public ActivityCheckPredicate(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final boolean a(Object value) {
        DashboardActivity dashboardActivity = this.activity;
        u.p_2 unit = (u.p_2) value;
        int defaultIndex = DashboardActivity.DEFAULT_INDEX;
        u.x.c.j.e(dashboardActivity, "this$0");
        u.x.c.j.e(unit, "it");
        return dashboardActivity.isNotInFirmwareUpdate();
    }
}

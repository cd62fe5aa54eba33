package app.dashboard;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;

/**
 * Shows the optional update dialog. Unlike the mandatory dialog, its button gets no click
 * listener, so pressing it leads to no screen.
 */
public final class OptionalUpdateListener implements s.b.c0.f {
    public final DashboardActivity activity;

    public OptionalUpdateListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void a(Object value) {
        DashboardActivity dashboardActivity = this.activity;
        u.p_2 unit = (u.p_2) value;
        int defaultIndex = DashboardActivity.DEFAULT_INDEX;
        u.x.c.j.e(dashboardActivity, "this$0");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dashboardActivity);
        builder.setMessage(R.string.dashboard_optional_update_popup_bodytex);
        builder.setTitle(R.string.dashboard_optional_update_popup_title);
        builder.setPositiveButton(R.string.dashboard_optional_update_popup_update_cta, null);
        builder.show();
    }
}

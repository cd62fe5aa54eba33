package app.dashboard;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;

/**
 * Shows the optional update dialog. Like the mandatory dialog's, its button opens the firmware
 * update options screen; unlike that dialog, it can be dismissed.
 */
public final class OptionalUpdateListener implements io.reactivex.functions.Consumer {
    public final DashboardActivity activity;

    public OptionalUpdateListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void accept(Object value) {
        DashboardActivity dashboardActivity = this.activity;
        kotlin.Unit unit = (kotlin.Unit) value;
        int defaultIndex = DashboardActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dashboardActivity);
        builder.setMessage(R.string.dashboard_optional_update_popup_bodytex);
        builder.setTitle(R.string.dashboard_optional_update_popup_title);
        builder.setPositiveButton(R.string.dashboard_optional_update_popup_update_cta, new UpdateDialogClickListener(dashboardActivity));
        builder.show();
    }
}

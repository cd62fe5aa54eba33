/*
 * Shows the mandatory update dialog each time a Unit signal arrives; its single button opens the
 * firmware update screen through UpdateDialogClickListener.
 */
package app.dashboard;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;

public final class MandatoryUpdateListener implements io.reactivex.functions.Consumer {
    public final DashboardActivity activity;

    public MandatoryUpdateListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void accept(Object value) {
        DashboardActivity dashboardActivity = this.activity;
        kotlin.Unit unit = (kotlin.Unit) value;
        int defaultIndex = DashboardActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dashboardActivity);
        builder.setMessage(R.string.dashboard_mandatory_update_popup_bodytex);
        // Because the dialog is not cancelable, back presses and outside taps do not dismiss it,
        // so the update button is the only way to close it.
        builder.setCancelable(false);
        builder.setTitle(R.string.dashboard_mandatory_update_popup_title);
        builder.setPositiveButton(R.string.dashboard_mandatory_update_popup_update_cta, new UpdateDialogClickListener(dashboardActivity));
        builder.show();
    }
}

/*
 * Handles the update button of the dashboard's update dialogs by navigating to the firmware update
 * screen, whichever dialog or button fired it.
 */
package app.dashboard;

import android.content.DialogInterface;

import app.navigation.destinations.ScreenDestination;
import app.error.BaseActivity;
import com.lorvidex.gmr.dashboard.DashboardActivity;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final DashboardActivity activity;

    public UpdateDialogClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity baseActivity = this.activity;
        int defaultIndex = DashboardActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The FirmwareUpdate destination always gets false, so both the mandatory and the optional
        // dialog lead to the same screen.
        baseActivity.getNavigator().navigate(new ScreenDestination.FirmwareUpdate(false));
    }
}

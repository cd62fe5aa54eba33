/*
 * Reacts to each navigation destination change in the dashboard. It asks the activity to update
 * its toolbar for the new destination, then shows or hides the bottom navigation bar depending on
 * which screen was reached.
 */
package app.dashboard;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationDestinationListener implements NavController.OnDestinationChangedListener {
    public final DashboardActivity activity;

    public NavigationDestinationListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
        DashboardActivity dashboardActivity = this.activity;
        int defaultIndex = DashboardActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        // The controller is only null-checked; the destination alone decides the outcome.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        dashboardActivity.updateToolbarForDestination(destination);
        int destinationId = destination.getId();
        // the bottom navigation is hidden on the firmware update and metrics filter screens
        boolean shouldHide = destinationId == R.id.firmwareUpdateFragment || destinationId == R.id.metricsFilterFragment;
        BottomNavigationView bottomNavView = (BottomNavigationView) dashboardActivity.findViewById(R.id.bottomNavView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomNavView, "bottomNavView");
        // Traced: on the firmware update screen shouldHide is true, the inner value is 0, which
        // equals 0, so visibility becomes 8 (View.GONE); on any other screen the inner value is 1
        // and visibility becomes 0 (View.VISIBLE).
        bottomNavView.setVisibility(((!shouldHide ? 1 : 0) == 0 ? 8 : 0));
    }
}

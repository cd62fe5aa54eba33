/*
 * Shows or hides the chat item of the dashboard's bottom navigation menu according to a Boolean
 * emitted by an Rx stream.
 */
package app.dashboard;

import android.view.MenuItem;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.DashboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ChatMenuVisibilityConsumer implements io.reactivex.functions.Consumer {
    public final DashboardActivity activity;

    public ChatMenuVisibilityConsumer(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void accept(Object value) {
        DashboardActivity dashboardActivity = this.activity;
        Boolean canShow = (Boolean) value;
        int defaultIndex = DashboardActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        // The menu item is looked up again on every emission rather than kept, so each value
        // applies to the menu as it currently is.
        MenuItem item = ((BottomNavigationView) dashboardActivity.findViewById(R.id.bottomNavView)).getMenu().findItem(R.id.chatFragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(canShow, "canShow");
        // setVisible takes a primitive, so the Boolean is unboxed; a null value is rejected by the
        // check above.
        item.setVisible(canShow);
    }
}

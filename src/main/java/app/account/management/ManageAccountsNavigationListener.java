/*
 * Opens the account management screen when its view is tapped. The tapped view is ignored, and
 * only the stored fragment's navigator is used.
 */
package app.account.management;

import android.view.View;

import app.navigation.destinations.ScreenDestination;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ManageAccountsNavigationListener implements View.OnClickListener {
    public final ManageAccountsFragment fragment;

    public ManageAccountsNavigationListener(ManageAccountsFragment manageAccountsFragment) {
        this.fragment = manageAccountsFragment;
    }

    @Override
    public final void onClick(View view) {
        ManageAccountsFragment manageAccountsFragment = this.fragment;
        int i = ManageAccountsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(manageAccountsFragment, "this$0");
        // The destination is a shared singleton, so every tap requests the same screen with no
        // arguments.
        manageAccountsFragment.getNavigator().navigate(ScreenDestination.GdprAccountManagementScreen.INSTANCE);
    }
}

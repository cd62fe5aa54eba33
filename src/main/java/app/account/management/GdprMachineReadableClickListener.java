/*
 * Click handler on the GDPR account management screen. Every click navigates to the account
 * request screen with RequestType.SEND_MACHINE_READABLE_INFO, and the clicked view is ignored.
 */
package app.account.management;

import android.view.View;

import app.navigation.destinations.ScreenDestination;

import com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment;
import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType;

public final class GdprMachineReadableClickListener implements View.OnClickListener {
    public final GdprAccountManagementFragment fragment;

    public GdprMachineReadableClickListener(GdprAccountManagementFragment gdprAccountManagementFragment) {
        this.fragment = gdprAccountManagementFragment;
    }

    @Override
    public final void onClick(View view) {
        GdprAccountManagementFragment gdprAccountManagementFragment = this.fragment;
        // The false flag is passed to ScreenDestination.AccountRequest unchanged.
        // GdprSendInfoClickListener passes the same flag and differs only in its request type.
        gdprAccountManagementFragment.getNavigator().navigate(new ScreenDestination.AccountRequest(RequestType.SEND_MACHINE_READABLE_INFO, false));
    }
}

/*
 * Click handler on the GDPR account management screen. Every click navigates to the account
 * request screen with RequestType.SEND_MY_INFO, and nothing is tracked before navigating.
 */
package app.account.management;

import android.view.View;

import app.navigation.destinations.ScreenDestination;

import com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment;
import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType;

public final class GdprSendInfoClickListener implements View.OnClickListener {
    public final GdprAccountManagementFragment fragment;

    public GdprSendInfoClickListener(GdprAccountManagementFragment gdprAccountManagementFragment) {
        this.fragment = gdprAccountManagementFragment;
    }

    @Override
    public final void onClick(View view) {
        GdprAccountManagementFragment gdprAccountManagementFragment = this.fragment;
        // Apart from the RequestType, this call matches the one in
        // GdprMachineReadableClickListener, so the two listeners reach the same destination type.
        gdprAccountManagementFragment.getNavigator().navigate(new ScreenDestination.AccountRequest(RequestType.SEND_MY_INFO, false));
    }
}

/*
 * Handles a tap on the delete-account control of the GDPR account management screen by sending the
 * fragment's navigator to the account request screen, set up for account deletion.
 */
package app.account.management;

import android.view.View;

import app.navigation.destinations.ScreenDestination;
import com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment;
import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final GdprAccountManagementFragment fragment;

    public DeleteAccountClickListener(GdprAccountManagementFragment gdprAccountManagementFragment) {
        this.fragment = gdprAccountManagementFragment;
    }

    @Override
    public final void onClick(View view) {
        GdprAccountManagementFragment gdprFragment = this.fragment;
        int defaultIndex = GdprAccountManagementFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gdprFragment, "this$0");
        // A new AccountRequest destination, with false as its second argument, is created on each
        // tap, so every tap issues its own navigate call.
        gdprFragment.getNavigator().navigate(new ScreenDestination.AccountRequest(RequestType.DELETE_ACCOUNTS, false));
    }
}

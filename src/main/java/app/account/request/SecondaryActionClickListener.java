/*
 * Click handler that opens the privacy notice screen through the navigator of the state account
 * management fragment it was built with; the clicked view is not used.
 */
package app.account.request;

import android.view.View;

import app.navigation.destinations.ScreenDestination;

import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final StateAccountManagementFragment fragment;

    @Override
    public final void onClick(View view) {
        StateAccountManagementFragment fragment = this.fragment;
        int i = StateAccountManagementFragment.ZERO_VALUE;
        // A null fragment throws here rather than failing later inside the navigator call.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNavigator().navigate(ScreenDestination.PrivacyNoticeScreen.INSTANCE);
    }

    public SecondaryActionClickListener(StateAccountManagementFragment stateAccountManagementFragment) {
        this.fragment = stateAccountManagementFragment;
    }
}

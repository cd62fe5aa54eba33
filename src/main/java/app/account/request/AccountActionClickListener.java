/*
 * Click handler that takes the user from the state account management screen to the
 * do-not-sell-information screen, through the navigator of the fragment it was built with.
 */
package app.account.request;

import android.view.View;

import app.navigation.destinations.ScreenDestination;

import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActionClickListener implements View.OnClickListener {
    public final StateAccountManagementFragment fragment;

    @Override
    public final void onClick(View view) {
        StateAccountManagementFragment fragment = this.fragment;
        int i = StateAccountManagementFragment.ZERO_VALUE;
        // The fragment must be non-null when the click arrives, and the clicked view is ignored.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNavigator().navigate(ScreenDestination.DoNotSellInfoScreen.INSTANCE);
    }

    public AccountActionClickListener(StateAccountManagementFragment stateAccountManagementFragment) {
        this.fragment = stateAccountManagementFragment;
    }
}

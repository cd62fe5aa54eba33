/*
 * Handles a tap on the delete-account option. It records the delete-account analytics event and
 * then opens the account request screen for a DELETE_ACCOUNTS request.
 */
package app.account.request;

import android.view.View;

import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination;
import app.ui.base.BaseFragment;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final StateAccountManagementFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i = StateAccountManagementFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The event is recorded first, so it is already logged even if the navigation call that
        // follows throws.
        baseFragment.trackEvent(AnalyticsEvent2.DELETE_ACCOUNT_CCPA);
        baseFragment.getNavigator().navigate(new ScreenDestination.AccountRequest(RequestType.DELETE_ACCOUNTS, true));
    }

    public DeleteAccountClickListener(StateAccountManagementFragment fragment) {
        this.fragment = fragment;
    }
}

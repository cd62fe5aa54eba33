/*
 * Click handler on the state account management screen that records the retrieve-data analytics
 * event and then opens the account request screen for a SEND_MY_INFO request.
 */
package app.account.request;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination;

import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RetrieveDataClickListener implements View.OnClickListener {
    public final StateAccountManagementFragment fragment;

    @Override
    public final void onClick(View view) {
        StateAccountManagementFragment fragment = this.fragment;
        int i = StateAccountManagementFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The event is tracked before navigating, so it is recorded regardless of what the
        // navigation does afterwards.
        fragment.trackEvent(AnalyticsEvent2.RETRIEVE_DATA_CCPA);
        fragment.getNavigator().navigate(new ScreenDestination.AccountRequest(RequestType.SEND_MY_INFO, true));
    }

    public RetrieveDataClickListener(StateAccountManagementFragment stateAccountManagementFragment) {
        this.fragment = stateAccountManagementFragment;
    }
}

/*
 * Click handler for the retrieve-data row on the manage accounts screen. It records RETRIEVE_DATA,
 * then hands the view model's send account data trigger to emitUnit.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.util.AppExtensionsKt;

import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;

public final class RetrieveDataClickListener implements View.OnClickListener {
    public final ManageAccountsFragment fragment;

    public RetrieveDataClickListener(ManageAccountsFragment manageAccountsFragment) {
        this.fragment = manageAccountsFragment;
    }

    @Override
    public final void onClick(View view) {
        ManageAccountsFragment manageAccountsFragment = this.fragment;
        manageAccountsFragment.trackEvent(AnalyticsEvent2.RETRIEVE_DATA);
        // Tracking runs before the trigger call, so the event is recorded even if the trigger call
        // throws.
        AppExtensionsKt.emitUnit(manageAccountsFragment.getViewModel().getSendAccountDataTrigger());
    }
}

/*
 * Dialog button handler that records the single-account deletion analytics event and then
 * publishes the view model's delete trigger. Whatever subscribes to that trigger carries out the
 * work, not this class.
 */
package app.account.management;

import android.content.DialogInterface;

import app.analytics.events.AnalyticsEvent2;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;

public final class DeleteGmrAccountListener implements DialogInterface.OnClickListener {

    public final ManageAccountsFragment fragment;

    public DeleteGmrAccountListener(ManageAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ManageAccountsFragment fragment = this.fragment;
        fragment.trackEvent(AnalyticsEvent2.DELETE_GMR_ACCOUNT);
        AppExtensionsKt.publish(fragment.getViewModel().getDeleteGmrTrigger());
    }
}

/*
 * Positive-button handler of the dialog built by DeleteAllAccountsClickListener. It records the
 * delete-accounts analytics event, then publishes the view model's delete-account trigger for its
 * subscribers to act on.
 */
package app.account.management;

import android.content.DialogInterface;

import app.analytics.events.AnalyticsEvent2;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;

public final class DeleteGmrAccountsConfirmListener implements DialogInterface.OnClickListener {

    public final ManageAccountsFragment fragment;

    public DeleteGmrAccountsConfirmListener(ManageAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ManageAccountsFragment fragment = this.fragment;
        fragment.trackEvent(AnalyticsEvent2.DELETE_GMR_ACCOUNTS);
        AppExtensionsKt.publish(fragment.getViewModel().getDeleteAccountTrigger());
    }
}

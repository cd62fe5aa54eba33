/*
 * Handles a tap on the send-logs setting. It records a SEND_LOGS analytics event, emits on the
 * logout view model's send-logs trigger, then asks that view model's email helper to share the
 * logs.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

public final class SendLogsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SendLogsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        int zeroValue = SettingsFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        settingsFragment.trackEvent(AnalyticsEvent2.SEND_LOGS);
        // The view model is read through the fragment's viewModel holder with getValue() on every
        // tap.
        LogoutViewModel viewModel = (LogoutViewModel) settingsFragment.viewModel.getValue();
        AppExtensionsKt.emitUnit(viewModel.sendLogsTrigger);
        viewModel.emailHelper.shareLogs(false);
    }
}

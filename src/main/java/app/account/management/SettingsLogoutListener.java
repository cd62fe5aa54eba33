/*
 * Handles a tap on the logout setting by recording a LOGOUT analytics event and emitting on the
 * settings view model's logout trigger; the logout work happens wherever that trigger is observed.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

public final class SettingsLogoutListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsLogoutListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        int zeroValue = SettingsFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // The event is tracked before the trigger fires.
        settingsFragment.trackEvent(AnalyticsEvent2.LOGOUT);
        AppExtensionsKt.emitUnit(((LogoutViewModel) settingsFragment.viewModel.getValue()).logoutTrigger);
    }
}

/*
 * Handles a click on the settings screen's manage-accounts entry by recording an analytics event
 * and then navigating to the manage-accounts screen through the fragment's navigator.
 */
package app.account.management;

import android.view.View;

import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

import app.navigation.destinations.ScreenDestination;
import app.analytics.events.AnalyticsEvent2;

public final class ManageAccountsClickListener2 implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // The event is tracked before navigation, so it is recorded even if the navigate call
        // fails.
        settingsFragment.trackEvent(AnalyticsEvent2.SETTINGS_SELECT_MANAGE_ACCOUNTS);
        settingsFragment.getNavigator().navigate(ScreenDestination.ManageAccountsScreen.INSTANCE);
    }

    public ManageAccountsClickListener2(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}

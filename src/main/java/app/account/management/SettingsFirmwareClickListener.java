/*
 * Click handler for the firmware entry on the settings screen. It tracks SETTINGS_SELECT_FIRMWARE,
 * then navigates to FirmwareUpdateStateScreen through the fragment's navigator, always in that
 * order.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination.FirmwareUpdateStateScreen;

import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

public final class SettingsFirmwareClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsFirmwareClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.trackEvent(AnalyticsEvent2.SETTINGS_SELECT_FIRMWARE);
        settingsFragment.getNavigator().navigate(FirmwareUpdateStateScreen.INSTANCE);
    }
}

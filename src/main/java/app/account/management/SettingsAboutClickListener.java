/*
 * Click handler for the About entry on the settings screen. It tracks SETTINGS_SELECT_ABOUT first
 * and then navigates to AboutScreen, so the tracking call is made before navigation.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination.AboutScreen;

import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

public final class SettingsAboutClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsAboutClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.trackEvent(AnalyticsEvent2.SETTINGS_SELECT_ABOUT);
        settingsFragment.getNavigator().navigate(AboutScreen.INSTANCE);
    }
}

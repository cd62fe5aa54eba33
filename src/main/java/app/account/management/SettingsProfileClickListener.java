/*
 * Click handler for the profile entry on the settings screen. It tracks SETTINGS_SELECT_PROFILE,
 * then navigates to ProfileScreen, where ProfileFragment's listeners take over.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination.ProfileScreen;

import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

public final class SettingsProfileClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsProfileClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.trackEvent(AnalyticsEvent2.SETTINGS_SELECT_PROFILE);
        settingsFragment.getNavigator().navigate(ProfileScreen.INSTANCE);
    }
}

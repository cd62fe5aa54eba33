/*
 * Tracks SETTINGS_SELECT_YOUR_RALVONIA_TAG, then navigates to TagSettingsScreen through the
 * fragment's navigator. The other settings entries in this package use the same
 * track-then-navigate order.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination.TagSettingsScreen;

import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

/**
 * Click handler for the Ralvonia tag entry on the settings screen.
 */
public final class SettingsRalvoniaClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsRalvoniaClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.trackEvent(AnalyticsEvent2.SETTINGS_SELECT_YOUR_RALVONIA_TAG);
        settingsFragment.getNavigator().navigate(TagSettingsScreen.INSTANCE);
    }
}

/*
 * Click handler for the units entry on the settings screen. It tracks SETTINGS_SELECT_UNITS, then
 * navigates to UnitsSelectionScreen; the clicked view itself is ignored.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination.UnitsSelectionScreen;

import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

public final class SettingsUnitsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsUnitsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.trackEvent(AnalyticsEvent2.SETTINGS_SELECT_UNITS);
        settingsFragment.getNavigator().navigate(UnitsSelectionScreen.INSTANCE);
    }
}

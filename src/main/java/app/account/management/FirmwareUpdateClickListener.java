/*
 * Responds to a tap on the firmware update control by recording an analytics event and then
 * opening the firmware update screen through the fragment's navigator.
 */
package app.account.management;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination;
import com.lorvidex.gmr.dashboard.settings.presentation.FirmwareStateSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateClickListener implements View.OnClickListener {
    public final FirmwareStateSettingsFragment fragment;

    public FirmwareUpdateClickListener(FirmwareStateSettingsFragment firmwareStateSettingsFragment) {
        this.fragment = firmwareStateSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FirmwareStateSettingsFragment firmwareStateSettingsFragment = this.fragment;
        int i = FirmwareStateSettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(firmwareStateSettingsFragment, "this$0");
        // Analytics runs before navigate, so an exception while tracking is thrown before any
        // screen change is requested.
        firmwareStateSettingsFragment.trackEvent(AnalyticsEvent2.FIRMWARE_81);
        firmwareStateSettingsFragment.getNavigator().navigate(new ScreenDestination.FirmwareUpdate(false));
    }
}

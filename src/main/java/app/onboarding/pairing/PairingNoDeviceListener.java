/*
 * Click handler for the no-device help action. It records the NO_DEVICE_FOUND_HELP analytics event
 * first and then navigates back through the fragment's navigator.
 */
package app.onboarding.pairing;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PairingNoDeviceListener implements View.OnClickListener {
    public final TagPairingFragment fragment;

    public PairingNoDeviceListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i = TagPairingFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The event is sent on every click, so repeated taps record repeated events.
        baseFragment.trackEvent(AnalyticsEvent2.NO_DEVICE_FOUND_HELP);
        baseFragment.getNavigator().navigate(BackScreen.INSTANCE);
    }
}

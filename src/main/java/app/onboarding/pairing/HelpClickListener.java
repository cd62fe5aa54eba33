/*
 * Handles the help button on the tag pairing fragment by recording a help analytics event and then
 * navigating through the fragment's navigator.
 */
package app.onboarding.pairing;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HelpClickListener implements View.OnClickListener {
    public final /* synthetic */ TagPairingFragment fragment;

    public /* synthetic */ HelpClickListener(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // Tracking runs first and navigation to the BackScreen singleton follows; the clicked view
        // argument is not used.
        baseFragment.trackEvent(AnalyticsEvent2.SCOUTING_FOR_TAGS_HELP);
        baseFragment.getNavigator().navigate(BackScreen.INSTANCE);
    }
}

/*
 * A click handler for the help action on the pairing tutorial screen. It records the
 * ENABLE_PAIRING_HELP analytics event and then navigates back.
 */
package app.onboarding.tutorial;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;
import com.lorvidex.gmr.onboarding.tutorial.presentation.PairingTutorialFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PairingHelpClickListener implements View.OnClickListener {
    public final PairingTutorialFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        int defaultIndex = PairingTutorialFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Tracking comes first so that the event is sent from this fragment before the back
        // navigation moves away from it.
        fragment.trackEvent(AnalyticsEvent2.ENABLE_PAIRING_HELP);
        fragment.getNavigator().navigate(BackScreen.INSTANCE);
    }

    public PairingHelpClickListener(PairingTutorialFragment fragment) {
        this.fragment = fragment;
    }
}

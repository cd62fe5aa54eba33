/*
 * A click handler for the help action on the charging tutorial screen. It records the
 * CHARGE_YOUR_TAG_HELP analytics event and then navigates back.
 */
package app.onboarding.tutorial;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;
import com.lorvidex.gmr.onboarding.tutorial.presentation.ChargingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChargingHelpClickListener implements View.OnClickListener {
    public final ChargingFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        int defaultIndex = ChargingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The event is tracked before navigating, so it is recorded while the fragment is still
        // the current screen.
        fragment.trackEvent(AnalyticsEvent2.CHARGE_YOUR_TAG_HELP);
        fragment.getNavigator().navigate(BackScreen.INSTANCE);
    }

    public ChargingHelpClickListener(ChargingFragment fragment) {
        this.fragment = fragment;
    }
}

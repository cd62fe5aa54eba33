/*
 * A click handler for the help action on the package content tutorial screen. It records the
 * YOUR_GMR_HELP analytics event and then navigates back.
 */
package app.onboarding.tutorial;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;
import com.lorvidex.gmr.onboarding.tutorial.presentation.PackageContentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PackageContentHelpClickListener implements View.OnClickListener {
    public final PackageContentFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        int defaultIndex = PackageContentFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Tracking comes first so that the event is sent from this fragment before the back
        // navigation moves away from it.
        fragment.trackEvent(AnalyticsEvent2.YOUR_GMR_HELP);
        fragment.getNavigator().navigate(BackScreen.INSTANCE);
    }

    public PackageContentHelpClickListener(PackageContentFragment fragment) {
        this.fragment = fragment;
    }
}

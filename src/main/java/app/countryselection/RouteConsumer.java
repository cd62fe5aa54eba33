/*
 * Navigates the country selection fragment to the WelcomeProgress onboarding screen whenever a
 * Unit signal arrives.
 */
package app.countryselection;

import app.di.providers.OnboardingScreen;
import app.ui.base.BaseFragment;
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouteConsumer implements Consumer {
    public final CountrySelectionFragment fragment;

    @Override
    public final void accept(Object value) {
        BaseFragment fragment = this.fragment;
        // The Unit value carries no data; the arrival of the signal is what triggers navigation.
        Unit unit = (Unit) value;
        int defaultIndex = CountrySelectionFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNavigator().navigate(OnboardingScreen.WelcomeProgress.INSTANCE);
    }

    public RouteConsumer(CountrySelectionFragment fragment) {
        this.fragment = fragment;
    }
}

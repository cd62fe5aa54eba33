/*
 * Finishes the rename step. A true flag means the tag name changed, which sends a rename success
 * event and records the save; false records a skip. Both paths then navigate to provider
 * selection.
 */
package app.onboarding.pairing;

import app.analytics.events.AnalyticsEvent2;
import app.di.providers.OnboardingScreen;
import app.ui.base.BaseFragment;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;

import com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RenameResultConsumer implements Consumer {
    public final /* synthetic */ RenameTagFragment fragment;

    public /* synthetic */ RenameResultConsumer(RenameTagFragment renameTagFragment) {
        this.fragment = renameTagFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseFragment baseFragment = this.fragment;
        Boolean nameHasChanged = (Boolean) obj;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // A null flag throws here, so neither analytics nor navigation happens for it.
        Intrinsics.checkNotNullExpressionValue(nameHasChanged, "nameHasChanged");
        if (nameHasChanged) {
            AnalyticsEventBus analyticsEventBus = AnalyticsEventBus.INSTANCE;
            AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_TAG_RENAME_SUCCESS);
            baseFragment.trackEvent(AnalyticsEvent2.YOUR_GMR_TAG_SAVE_NEW_NAME);
        } else {
            baseFragment.trackEvent(AnalyticsEvent2.YOUR_GMR_TAG_SKIP_RENAMING);
        }
        // Navigation runs after either branch, so saving and skipping both continue onboarding to
        // the same screen.
        baseFragment.getNavigator().navigate(OnboardingScreen.ProviderSelection.INSTANCE);
    }
}

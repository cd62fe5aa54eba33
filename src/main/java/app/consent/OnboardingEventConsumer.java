/*
 * Reacts to each consent status emitted for the onboarding activity by navigating to the next
 * onboarding screen. A required consent opens the country-consent screen, and a not-required
 * consent goes straight to the profile editor. Any other status leaves navigation unchanged.
 */
package app.consent;

import app.consent.domain.ConsentStatus;
import app.di.providers.OnboardingScreen;
import app.error.BaseActivity;

import com.lorvidex.gmr.onboarding.OnboardingActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingEventConsumer implements Consumer {
    public final OnboardingActivity activity;

    public OnboardingEventConsumer(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public final void accept(Object obj) {
        BaseActivity baseActivity = this.activity;
        ConsentStatus consentStatus = (ConsentStatus) obj;
        int i = OnboardingActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The consent text carried by the status is passed into the screen, so the screen shows
        // whatever text the consent check produced.
        if (consentStatus instanceof ConsentStatus.RequiredConsent) {
            baseActivity.getNavigator().navigate(new OnboardingScreen.CountryConsent(((ConsentStatus.RequiredConsent) consentStatus).consentText));
        } else if (Intrinsics.areEqual(consentStatus, ConsentStatus.NotRequiredConsent.INSTANCE)) {
            baseActivity.getNavigator().navigate(OnboardingScreen.GotoProfileEditor.INSTANCE);
        }
    }
}

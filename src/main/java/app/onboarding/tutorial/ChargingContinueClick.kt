/*
 * Click handler for the charging tutorial's continue action: it records the
 * CHARGE_YOUR_TAG_CONTINUE analytics event, then asks the fragment's navigator for the pairing
 * tutorial screen.
 */
package app.onboarding.tutorial

import android.view.View
import app.analytics.events.AnalyticsEvent2
import app.di.providers.OnboardingScreen
import com.lorvidex.gmr.onboarding.tutorial.presentation.ChargingFragment

class ChargingContinueClick(
    private val fragment: ChargingFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            trackEvent(AnalyticsEvent2.CHARGE_YOUR_TAG_CONTINUE)
            navigator.navigate(OnboardingScreen.PairingTutorial)
        }
    }
}

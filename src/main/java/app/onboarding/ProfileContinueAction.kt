/*
 * A click handler that records the PROFILE_CONTINUE analytics event on the fragment first and then
 * navigates to the SelectFoot onboarding screen.
 */
package app.onboarding

import android.view.View
import app.analytics.events.AnalyticsEvent2
import app.di.providers.OnboardingScreen
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment

class ProfileContinueAction(private val fragment: ProfileEditorFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.trackEvent(AnalyticsEvent2.PROFILE_CONTINUE)
    fragment.navigator.navigate(OnboardingScreen.SelectFoot)
  }
}

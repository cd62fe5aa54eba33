/*
 * A click handler that moves onboarding from the old-soles fragment to the InsertNewSoles screen
 * through the fragment's navigator.
 */
package app.onboarding

import android.view.View
import app.di.providers.OnboardingScreen
import com.lorvidex.gmr.personalization.presentation.RemoveOldSolesFragment

class RemoveOldSolesContinueAction(private val fragment: RemoveOldSolesFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.navigator.navigate(OnboardingScreen.InsertNewSoles)
  }
}

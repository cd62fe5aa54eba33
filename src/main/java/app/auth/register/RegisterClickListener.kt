/*
 * Handles the register button click by tracking the REGISTER_NEW_USER event first, then emitting
 * the email from the fragment's viewModel paired with the typed password into registrationInput.
 */
package app.auth.register

import android.view.View
import app.analytics.events.AnalyticsEvent2
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment

class RegisterClickListener(private val fragment: RegistrationFragment) : (View) -> Unit {
    override fun invoke(clickView: View) {
        fragment.trackEvent(AnalyticsEvent2.REGISTER_NEW_USER)
        fragment.registrationViewModel.registrationInput.onNext(
            Pair(
                fragment.viewModel.value.email,
                fragment.password
            )
        )
    }
}

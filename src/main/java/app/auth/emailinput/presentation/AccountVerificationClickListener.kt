/*
 * Click handler that reads the fragment's current email and pushes it into the view model's
 * account verification input stream.
 */
package app.auth.emailinput.presentation

import android.view.View
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment

class AccountVerificationClickListener(private val fragment: EmailInputFragment) : (View) -> Unit {
    override fun invoke(view: View): Unit {
        with(fragment) {
            viewModel.accountVerificationInput.onNext(getEmail())
        }
    }
}

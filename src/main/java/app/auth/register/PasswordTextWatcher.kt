/*
 * Forwards password edits to the registration view model: after each change it pushes the
 * fragment's current password into passwordInput, which feeds the validity and hint streams.
 */
package app.auth.register

import android.text.Editable
import android.text.TextWatcher
import com.lorvidex.gmr.authentication.registration.presentation.RegistrationFragment

class PasswordTextWatcher(private val fragment: RegistrationFragment) : TextWatcher {
    /**
     * Reads fragment.password rather than the Editable argument, so the emitted value is whatever
     * the fragment reports.
     */
    override fun afterTextChanged(editable: Editable?) = fragment.registrationViewModel.passwordInput.onNext(fragment.password)

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        //do nothing
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        //do nothing
    }

}

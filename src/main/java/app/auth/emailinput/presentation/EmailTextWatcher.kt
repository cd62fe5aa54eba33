/*
 * Text watcher that sends the fragment's current email to the view model's validation input after
 * each edit. The other two callbacks do nothing.
 */
package app.auth.emailinput.presentation

import android.text.Editable
import android.text.TextWatcher
import com.lorvidex.gmr.authentication.emailinput.presentation.EmailInputFragment

class EmailTextWatcher(private val fragment: EmailInputFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        with(fragment) {
            viewModel.emailValidationInput.onNext(getEmail())
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
}

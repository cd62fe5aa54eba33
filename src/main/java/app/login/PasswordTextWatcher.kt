package app.login

import android.text.Editable
import android.text.TextWatcher
import com.lorvidex.gmr.authentication.login.presentation.LoginFragment

class PasswordTextWatcher(private val fragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Reads fragment.getPassword() rather than s, and emits after every edit including deletions, so
     * validity tracks the current text.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.flowViewModel.passwordInput.onNext(fragment.getPassword())
    }

}

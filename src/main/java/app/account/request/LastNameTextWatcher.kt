/*
 * Pushes the fragment's lastName value into the view model's lastNameInput after each text change,
 * which updates lastNameValid. The Editable argument is ignored, since the text is read from the
 * fragment, and the other two callbacks do nothing.
 */
package app.account.request

import android.text.Editable
import android.text.TextWatcher
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment

class LastNameTextWatcher(private val fragment: AccountRequestFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.lastNameInput.onNext(fragment.lastName)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do
    }
}

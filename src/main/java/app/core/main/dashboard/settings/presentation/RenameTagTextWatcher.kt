package app.core.main.dashboard.settings.presentation

import android.text.Editable
import android.text.TextWatcher
import app.onboarding.pairing.TagRenameViewModel

/**
 * Written from its caller (the settings' rename screen): each edit of the name field goes to the
 * view model as the new name, as the onboarding's rename screen does.
 */
class RenameTagTextWatcher(private val viewModel: TagRenameViewModel) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(text: Editable?) = viewModel.rename(text.toString())
}

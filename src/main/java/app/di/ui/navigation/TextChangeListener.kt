/*
 * Text watcher that reacts only after each edit. It runs the optional non-empty callback when text
 * remains, then always runs the change callback, in that order.
 */
package app.di.ui.navigation

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener(
    private val onNotEmpty: (() -> Unit)?,
    private val onChanged: () -> Unit
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(text: Editable?) {
        if (text.isNullOrEmpty().not()) onNotEmpty?.invoke()
        onChanged()
    }
}

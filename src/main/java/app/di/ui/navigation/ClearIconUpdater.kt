/*
 * Shows the icon at the field's right end while it holds text, and removes every compound drawable
 * once it is empty.
 */
package app.di.ui.navigation

import android.graphics.drawable.Drawable
import android.widget.EditText

class ClearIconUpdater(private val editText: EditText, private val icon: Drawable) : () -> Unit {
  override fun invoke() {
    editText.setCompoundDrawables(null, null, if (editText.text.isNotEmpty()) icon else null, null)
  }
}

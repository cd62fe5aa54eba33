/*
 * Clears a target field when a touch lands in the touched field's right padding, where the clear
 * icon sits. Only the finger lift clears the text, drops its drawables, runs the optional callback
 * and refocuses.
 */
package app.di.ui.navigation

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class ClearDrawableTouchListener(
  private val sourceField: EditText,
  private val targetField: EditText,
  private val onClear: (() -> Unit)?
) : View.OnTouchListener {

  // A touch on the right padding area (the clear icon) empties the target field
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    if (view is EditText && event.x >= (view.width - view.totalPaddingRight)) {
      if (event.action == MotionEvent.ACTION_UP) {
        targetField.text.clear()
        targetField.setCompoundDrawables(null, null, null, null)
        onClear?.invoke()
        targetField.requestFocus()
      }

      // Down and move events in the icon area are consumed too.
      return true
    }

    return false
  }
}

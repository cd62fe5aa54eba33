/*
 * Passes a click on only when strictly more than the interval has passed since the last accepted
 * one, measured on the uptime clock.
 */
package app.di.ui.navigation

import android.os.SystemClock
import android.view.View

class ThrottledClickListener(
  private val intervalMillis: Long,
  private val onClickReceiver: ((View) -> Unit)
) : View.OnClickListener {

  private var lastClickTime: Long = 0

  override fun onClick(clickedView: View) {
    val nowMillis = SystemClock.uptimeMillis()
    // With 500ms, clicks at 1000 and 1400 pass only the first.
    if(intervalMillis < nowMillis - lastClickTime) {
      lastClickTime = nowMillis
      onClickReceiver.invoke(clickedView)
    }
  }
}

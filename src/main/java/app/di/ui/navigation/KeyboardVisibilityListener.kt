/*
 * Detects the soft keyboard by comparing the root view's height with the window's visible frame on
 * each global layout pass. It registers itself in its initializer, so construction alone starts
 * listening. The callback fires on the first layout and afterwards only when visibility flips.
 */
package app.di.ui.navigation

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(
  val view: View,
  listener: KeyboardVisibilityCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

  private val density = view.context.resources.displayMetrics.density

  private var lastVisible: Boolean? = null

  var listener: KeyboardVisibilityCallback? = listener

  init {
    view.viewTreeObserver.addOnGlobalLayoutListener(this)
  }

  interface KeyboardVisibilityCallback {
    fun onVisibilityChanged(visible: Boolean)
  }

  override fun onGlobalLayout() {
    val r = Rect()
    view.getWindowVisibleDisplayFrame(r)
    val heightDiff = view.rootView.height - (r.bottom - r.top)

    // The keyboard counts as visible when it covers more than 200dp
    val height = heightDiff / density
    // Example: root 2000px, visible frame 1200px, density 2.5 gives 320dp, so visible.
    val visible = height > 200

    // While listener is null, lastVisible is not updated.
    if (listener != null && (lastVisible == null || visible != lastVisible)) {
      lastVisible = visible

      listener!!.onVisibilityChanged(visible)
    }
  }
}

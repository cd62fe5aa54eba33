/*
 * Blocks touch input on a RecyclerView it is attached to.
 */
package app.statistic.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class PlacementTouchListener : RecyclerView.OnItemTouchListener {
    // Every touch is intercepted and then ignored
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Returning true sends the whole gesture to onTouchEvent, which consumes it, so neither
        // the child views nor the list's own scrolling react to touch.
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // ignore
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // ignore
    }
}

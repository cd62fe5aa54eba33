package app.metrics.selection

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Every item gets spacing on all four sides. The first and last items get twice that on the outer
 * edge, so spacing 8 gives 16 at the list ends.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.apply { // applied to each item
            top = spacing
            left = spacing
            right = spacing
            bottom = spacing
        }
        if (parent.getChildAdapterPosition(view) == 0) { // first item has double spacing in the left
            outRect.left = spacing * 2
        }
        // With a null adapter the right side is never doubled. With one item, position 0 is both
        // first and last, so both sides double.
        if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)) { // last item has double spacing in the right
            outRect.right = spacing * 2
        }
    }
}

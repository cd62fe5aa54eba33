/*
 * Binds a goals row that shows only an arrow image, whose click goes to an ActionClickListener
 * built with this holder.
 */
package app.statistic.goals

import android.view.View
import android.widget.ImageView
import app.goals.model.ProgressItem
import com.lorvidex.gmr.R

class ArrowHolder(
    view: View,
    @JvmField val listener: ActionCallback
) : GoalsAdapter.GoalsHolder(view) {

    val arrowView: ImageView = itemView.findViewById(R.id.ivArrow)

    override fun bind(item: ProgressItem) {
        arrowView.setOnClickListener(ActionClickListener(this))
    }
}

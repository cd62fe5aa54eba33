/*
 * Fills one metric list row from a MetricItem. The value and unit go to their text views, and the
 * item's definition supplies the title, small icon and explanation as resource IDs.
 */
package app.metrics.rules.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.metrics.list.ItemViewHolder
import app.statistic.ui.metrics.model.MetricItem
import com.lorvidex.gmr.R

class MetricItemViewHolder(itemView: View): ItemViewHolder(itemView) {
    override fun bind(metricItem: MetricItem) {
        // Each bind looks up every view again with findViewById instead of keeping references.
        itemView.findViewById<TextView>(R.id.metricValue).setText(metricItem.value)
        itemView.findViewById<TextView>(R.id.metricUnit).setText(metricItem.unit)
        metricItem.definition.let {
            itemView.findViewById<TextView>(R.id.overlayTitle).setText(it.titleRes)
            itemView.findViewById<ImageView>(R.id.metricIcon).setImageResource(it.smallIconRes)
            itemView.findViewById<TextView>(R.id.metricDescription).setText(it.explanationRes)
        }
    }
}

/*
 * Base row holder whose subclasses fill their view from one MetricItem.
 */
package app.metrics.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.statistic.ui.metrics.model.MetricItem

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: MetricItem)

}

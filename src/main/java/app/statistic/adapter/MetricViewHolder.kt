/*
 * Pairs a metric row view with the item click callback from MetricAdapter, exposed as a plain Java
 * field.
 */
package app.statistic.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.goals.model.StatsMetricItem

class MetricViewHolder(
    itemView: View,
    @JvmField val onItemClickListener: (item: StatsMetricItem) -> Unit,
) : RecyclerView.ViewHolder(itemView)

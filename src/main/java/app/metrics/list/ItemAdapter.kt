/*
 * Base list adapter for metric rows: subclasses create the holders, and binding casts each holder
 * to ItemViewHolder.
 */
package app.metrics.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.statistic.ui.metrics.model.MetricItem

abstract class ItemAdapter<T : ItemViewHolder> : ListAdapter<MetricItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<MetricItem>() {

        override fun areItemsTheSame(oldItem: MetricItem, newItem: MetricItem): Boolean {
            // Always false, so DiffUtil treats every row as new and replaces it instead of
            // updating it in place. areContentsTheSame is then never consulted.
            return false
        }

        override fun areContentsTheSame(oldItem: MetricItem, newItem: MetricItem): Boolean {
            return oldItem.value == newItem.value
        }

    }

}

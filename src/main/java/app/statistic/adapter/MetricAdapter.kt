/*
 * Shows selectable metric chips in a list: each row displays a metric's description and an icon,
 * with the icon and text colour switched by whether the item is selected. MetricDiffCallback tells
 * ListAdapter which rows changed when a new list is submitted. Rows that changed are rebound in
 * onBindViewHolder, and each bind attaches a fresh click listener built from the holder and the
 * current item.
 */
package app.statistic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.goals.model.StatsMetricItem
import com.lorvidex.gmr.R

class MetricAdapter(
    val onItemClickListener: (item: StatsMetricItem) -> Unit
) : ListAdapter<StatsMetricItem, MetricViewHolder>(MetricDiffCallback()) {

    /**
     * Items are matched by type alone, so two entries with the same type in one list count as the
     * same row.
     */
    class MetricDiffCallback : DiffUtil.ItemCallback<StatsMetricItem>() {
        override fun areItemsTheSame(oldItem: StatsMetricItem, newItem: StatsMetricItem): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: StatsMetricItem,
            newItem: StatsMetricItem
        ): Boolean {
            // Only type, isSelected and isActive are compared, so a change limited to the
            // description or icons does not rebind the row.
            return oldItem.type == newItem.type
                    && oldItem.isSelected == newItem.isSelected
                    && oldItem.isActive == newItem.isActive
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetricViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.stats_metrics_item, parent, false)
        return MetricViewHolder(
            view,
            onItemClickListener,
        )
    }

    override fun onBindViewHolder(holder: MetricViewHolder, position: Int) {
        val view = holder.itemView

        val item = getItem(position)
        // Visibility is reset on every bind because a recycled view may arrive in another state.
        view.visibility = View.VISIBLE

        view.isSelected = item.isSelected

        view.findViewById<TextView>(R.id.description).text =
            view.context.getString(item.description)
        // Selected rows use iconSelected with trueblack text; all other rows use icon with
        // brightcyan text.
        if (item.isSelected) {
            view.findViewById<ImageView>(R.id.icon).setImageResource(item.iconSelected)
            view.findViewById<TextView>(R.id.description).setTextColor(
                view.resources.getColor(
                    R.color.trueblack, null
                )
            )
        } else {
            view.findViewById<ImageView>(R.id.icon).setImageResource(item.icon)
            view.findViewById<TextView>(R.id.description).setTextColor(
                view.resources.getColor(
                    R.color.brightcyan, null
                )
            )
        }

        // A new listener is created on each bind, so it always refers to the item now shown rather
        // than to an earlier one.
        view.setOnClickListener(MetricItemClickListener(holder, item))

        view.findViewById<LinearLayout>(R.id.metricDefault).contentDescription =
            "metric" + item.description

    }
}

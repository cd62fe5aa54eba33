/*
 * Binds FilterDayItem values to day cells that show the day of month and either a short month name
 * or, for today, a fixed label, and passes taps to onItemSelected. Items arrive through
 * ListAdapter.submitList and are diffed with DayDiffCallback. Each bind reads the item at that
 * position and sets text, colors and the activated flag on every path, so a recycled view carries
 * nothing over. Colors come from the flags in order: hasData chooses plain grey or the selector
 * color list, then isSelected applies the selector and activates the root view.
 */
package app.metrics.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.statistic.ui.filter.model.FilterDayItem
import app.util.epochSecondToStartOfDay
import com.lorvidex.gmr.R
import org.threeten.bp.format.DateTimeFormatterBuilder

/**
 * onItemSelected receives the bound item when its cell is clicked; the adapter keeps no selection
 * of its own, so the highlight changes only when a new list with updated isSelected flags is
 * submitted.
 */
class FilterDayAdapter(
    private val onItemSelected: (FilterDayItem) -> Unit,
) : ListAdapter<FilterDayItem, FilterDayAdapter.DayViewHolder>(DayDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives the inflated view its layout params.
        val view = layoutInflater.inflate(R.layout.metrics_filter_days_item, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = getItem(position)

        // The listener is replaced on every bind so a recycled view reports the item now at this
        // position, not the one it showed before.
        holder.rootView.setOnClickListener {
            onItemSelected.invoke(day)
        }

        // day holds epoch seconds; only the day of month of the converted value is shown here.
        holder.itemView.findViewById<TextView>(R.id.metricsFilterDay).text = day.day.epochSecondToStartOfDay().dayOfMonth.toString()
        if (day.isToday) {
            holder.itemView.findViewById<TextView>(R.id.metricsFilterMonth).setText(R.string.dashboard_metrics_filterCTA)
        } else {
            // A new formatter is built on each bind with the default locale, so a day in March
            // shows a short month name such as Mar.
            val formatter = DateTimeFormatterBuilder().appendPattern("MMM").toFormatter()
            holder.itemView.findViewById<TextView>(R.id.metricsFilterMonth).text = formatter.format(day.day.epochSecondToStartOfDay())
        }
        // Days without data get a plain grey; days with data get the selector color list, whose
        // color depends on the view's state.
        if (!day.hasData) {
            holder.itemView.findViewById<TextView>(R.id.metricsFilterDay).setTextColor(
                holder.rootView.resources.getColor(
                    R.color.grey_30
                )
            )
            holder.itemView.findViewById<TextView>(R.id.metricsFilterMonth).setTextColor(
                holder.rootView.resources.getColor(
                    R.color.grey_30
                )
            )
            holder.rootView.isActivated = false
        } else {
            holder.itemView.findViewById<TextView>(R.id.metricsFilterDay).setTextColor(
                holder.rootView.resources.getColorStateList(
                    R.color.metrics_filter_day_text_selector,
                    null
                )
            )
            holder.itemView.findViewById<TextView>(R.id.metricsFilterMonth).setTextColor(
                holder.rootView.resources.getColorStateList(
                    R.color.metrics_filter_day_text_selector,
                    null
                )
            )
            holder.rootView.isActivated = false
        }

        // Selection is applied last so it overrides the grey: an item with hasData false and
        // isSelected true still ends up with selector colors and an activated root.
        if (day.isSelected) {
            holder.itemView.findViewById<TextView>(R.id.metricsFilterDay).setTextColor(
                holder.rootView.resources.getColorStateList(
                    R.color.metrics_filter_day_text_selector,
                    null
                )
            )
            holder.itemView.findViewById<TextView>(R.id.metricsFilterMonth).setTextColor(
                holder.rootView.resources.getColorStateList(
                    R.color.metrics_filter_day_text_selector,
                    null
                )
            )
            holder.rootView.isActivated = true
        }
    }

    /**
     * rootView is the same view as itemView; it is used for the click listener, resources and the
     * activated flag.
     */
    class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
    }

    /**
     * areItemsTheSame compares whole items by data-class equality, and areContentsTheSame compares
     * only day.
     */
    class DayDiffCallback : DiffUtil.ItemCallback<FilterDayItem>() {

        override fun areItemsTheSame(oldItem: FilterDayItem, newItem: FilterDayItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FilterDayItem, newItem: FilterDayItem): Boolean {
            return oldItem.day == newItem.day
        }
    }
}

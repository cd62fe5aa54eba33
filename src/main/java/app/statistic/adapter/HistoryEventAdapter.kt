/*
 * Shows a flat list of history events in a single row layout, with no headers. Each row is bound
 * the same way as the event rows in HistoryDetailsAdapter, and a tap passes the event to
 * onItemClickListener. With only one view type, every holder is an EventViewHolder, which the cast
 * in onBindViewHolder relies on.
 */
package app.statistic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.country.DistanceUnit
import com.lorvidex.gmr.R
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class HistoryEventAdapter(
    private val context: Context,
    private val onItemClickListener: (HistoryDetailsItem.Event) -> Unit,
    private val distanceUnit: DistanceUnit
) : ListAdapter<HistoryDetailsItem.Event, RecyclerView.ViewHolder>(EventDiffCallback()) {

    /**
     * Reads the timestamp as milliseconds since the epoch and prints it as a short date in the
     * default locale.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val localeDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        return localeDateFormat.format(date)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as EventViewHolder
        val event = currentList[position]

        item.itemView.findViewById<TextView>(R.id.date).run {
            // A null eventDate makes !! throw while binding.
            text = formatDate(event.eventDate!!)
            contentDescription = formatDate(event.eventDate)
        }

        item.itemView.findViewById<TextView>(R.id.distance).run {
            // Only the chosen string resource depends on distanceUnit; the distance value is
            // passed through as is.
            text = context.getString(
                if (distanceUnit == DistanceUnit.Mile) R.string.stats_activity_history_distance_with_unit_imperial
                else R.string.stats_activity_history_distance_with_unit,
                event.distance
            )

            contentDescription = "${event.distance}-${formatDate(event.eventDate!!)}"
        }

        item.itemView.findViewById<TextView>(R.id.kicks).run {
            text = event.kicks.toString()
            // Hyphen-joined kicks and date; for example, 12 kicks gives 12- followed by the short
            // date.
            contentDescription = "${event.kicks}-${formatDate(event.eventDate!!)}"
        }

        item.itemView.setOnClickListener {
            onItemClickListener(event)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.history_details_item,
                parent,
                false
            )
        )
    }

    inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class EventDiffCallback : DiffUtil.ItemCallback<HistoryDetailsItem.Event>() {
        /**
         * Compares the same three fields as data class equality, so this check and
         * areContentsTheSame agree on every pair.
         */
        override fun areItemsTheSame(oldItem: HistoryDetailsItem.Event, newItem: HistoryDetailsItem.Event): Boolean {
            return (oldItem.eventDate == newItem.eventDate
                && oldItem.kicks == newItem.kicks
                && oldItem.distance == newItem.distance)
        }

        override fun areContentsTheSame(oldItem: HistoryDetailsItem.Event, newItem: HistoryDetailsItem.Event): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Shows an activity history as section headers followed by event rows with date, distance and kick
 * count. getItemViewType tells headers from events, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the layout according to its holder class. Tapping an event
 * hands that event to onItemClickListener. distanceUnit is fixed at construction and picks the
 * string resource that formats each distance.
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

class HistoryDetailsAdapter(
    private val context: Context,
    private val onItemClickListener: (HistoryDetailsItem.Event) -> Unit,
    private val distanceUnit: DistanceUnit,
) : ListAdapter<HistoryDetailsItem, RecyclerView.ViewHolder>(HistoryDiffCallback()) {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_EVENT = 1
    }

    /**
     * Treats timestamp as milliseconds since the epoch and formats it as a short date in the
     * device's default locale, building a new formatter on each call.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val localeDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        return localeDateFormat.format(date)
    }

    /**
     * Header gives 0 and Event gives 1, matching the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = currentList[position]) {
            is HistoryDetailsItem.Header -> TYPE_HEADER
            is HistoryDetailsItem.Event -> TYPE_EVENT
            else -> throw IllegalArgumentException()
        }
    }

    lateinit var items: List<HistoryDetailsItem>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        when (holder) {
            is HistoryHeaderViewHolder -> {
                val header = item as HistoryDetailsItem.Header

                holder.itemView.findViewById<TextView>(R.id.header).run {
                    text = header.header
                    contentDescription = header.header
                }
            }
            is HistoryEventViewHolder -> {
                val event = item as HistoryDetailsItem.Event

                holder.itemView.findViewById<TextView>(R.id.date).run {
                    // eventDate must be non-null or !! throws; after this check the compiler
                    // treats it as non-null, so the next line needs no !!.
                    text = formatDate(event.eventDate!!)
                    contentDescription = formatDate(event.eventDate)
                }

                holder.itemView.findViewById<TextView>(R.id.distance).run {
                    // Mile picks the imperial string and any other unit picks the default one.
                    // event.distance is passed as the format argument unchanged, so only the unit
                    // text differs.
                    text = context.getString(
                        if (distanceUnit == DistanceUnit.Mile) R.string.stats_activity_history_distance_with_unit_imperial
                        else R.string.stats_activity_history_distance_with_unit,
                        event.distance
                    )

                    // Joins the distance and the date with a hyphen, so equal distances on
                    // different days get different descriptions.
                    contentDescription = "${event.distance}-${formatDate(event.eventDate!!)}"
                }

                holder.itemView.findViewById<TextView>(R.id.kicks).run {
                    // A null kicks count shows as the text null.
                    text = event.kicks.toString()
                    contentDescription = "${event.kicks}-${formatDate(event.eventDate!!)}"
                }

                // The lambda captures the event bound here; the next bind replaces the listener.
                holder.itemView.setOnClickListener {
                    onItemClickListener(event)
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_HEADER -> {
                HistoryHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.history_details_header,
                        parent,
                        false
                    )
                )
            }
            TYPE_EVENT -> {
                HistoryEventViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.history_details_item,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException()
        }
    }


    inner class HistoryHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class HistoryEventViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Both checks use data class equality, so an event whose date, kicks or distance changes
     * counts as a different item, not an update of the same one.
     */
    class HistoryDiffCallback : DiffUtil.ItemCallback<HistoryDetailsItem>() {
        override fun areItemsTheSame(oldItem: HistoryDetailsItem, newItem: HistoryDetailsItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HistoryDetailsItem, newItem: HistoryDetailsItem): Boolean {
            return oldItem == newItem
        }
    }
}

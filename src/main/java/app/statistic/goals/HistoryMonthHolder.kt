/*
 * Binds a month row, showing the block's start month as a full month name in the default locale.
 */
package app.statistic.goals

import android.view.View
import android.widget.TextView
import app.goals.model.GoalListItem
import com.lorvidex.gmr.R
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryMonthHolder(view: View) : GoalsHistoryAdapter.HistoryViewHolder(view) {

    val titleView: TextView = itemView.findViewById(R.id.tvTitle)

    override fun bind(item: GoalListItem) = when (item) {
        is GoalListItem.MonthItem -> {
            // The pattern has no year, so the same month in different years reads the same.
            val title = SimpleDateFormat("MMMM", Locale.getDefault())
            titleView.text = title.format(item.startDate.timeInMillis)
            Unit
        }
        else -> Unit
    }
}

/*
 * Binds a goal-set block row: the date range becomes the title, the indicator shows completed
 * against target goals, and a click listener is built from the bound item.
 */
package app.statistic.goals

import android.view.View
import android.widget.TextView
import app.goals.model.GoalListItem
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.view.GoalIndicator
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryBlockHolder(
    view: View,
    @JvmField val listener: BlockListener
) : GoalsHistoryAdapter.HistoryViewHolder(view) {

    val titleView: TextView = itemView.findViewById(R.id.tvTitle)
    val indicatorView: GoalIndicator = itemView.findViewById(R.id.goalIndicator)

    override fun bind(item: GoalListItem) = when(item) {
        is GoalListItem.BlockItem -> {
            // Both ends of the range use day.month.year digits in the default locale.
            val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val start = date.format(item.startDate.timeInMillis)
            val finish = date.format(item.endDate.timeInMillis)
            val title = "$start - $finish"

            titleView.text = title
            indicatorView.updateProgress(item.completedGoals, item.targetGoals)

            // The listener is replaced on every bind, so a recycled row toggles the block it now
            // shows.
            itemView.setOnClickListener(BlockToggleClickListener(this, item))
            Unit
        }
        else -> Unit
    }

    /**
     * The history adapter implements this: insertItems adds rows right after position, and
     * removeItems drops the rows that follow it.
     */
    interface BlockListener {
        fun insertItems(position: Int, items: List<GoalListItem>)
        fun removeItems(position: Int)
    }
}

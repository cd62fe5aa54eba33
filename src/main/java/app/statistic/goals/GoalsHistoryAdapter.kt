/*
 * Builds a flat, expandable history list for a RecyclerView from goal sets: a header row, then a
 * month row whenever the start month changes, then one collapsed block row per set. Each block row
 * keeps its own goal rows, which stay out of the adapter list until the block holder asks the
 * shared listener to insert them after its position, and later to remove them again. The public
 * items list is the one source for count, view types and binding, and each listener insert or
 * removal is followed by the matching notify call.
 */
package app.statistic.goals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.goals.model.GoalDefinition
import app.goals.model.GoalListItem
import app.statistic.domain.model.GoalsSet
import com.lorvidex.gmr.R
import java.util.Calendar

class GoalsHistoryAdapter(goalsSets: List<GoalsSet>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the base for every holder this adapter creates, so onBindViewHolder can send any row
     * through one bind call; the holders shown here do nothing for rows of other types.
     */
    abstract class HistoryViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: GoalListItem)
    }

    val items = mutableListOf<GoalListItem>()

    val listener = object : HistoryBlockHolder.BlockListener {
        override fun insertItems(position: Int, itemsToInsert: List<GoalListItem>) {
            // The block's rows go right after the block row; for example, a block at 3 with five
            // rows fills 4 to 8 and notifies range (4, 5).
            items.addAll(position + 1, itemsToInsert)
            notifyItemRangeInserted(position + 1, itemsToInsert.size)
        }

        override fun removeItems(position: Int) {
            // Rows are removed at one fixed index, so each next row slides into newPosition; it
            // therefore stays position + 1 and is the right start for the range notification.
            var newPosition = position + 1
            var removedCount = 0

            // Collapse the block: drop its rows up to the next month or block row
            while (newPosition < items.size) {
                val item = items[newPosition]
                if (item.type == GoalListItem.GoalListItemType.MONTH || item.type == GoalListItem.GoalListItemType.BLOCK) {
                    break
                }
                items.removeAt(newPosition)
                removedCount++
            }

            notifyItemRangeRemoved(newPosition, removedCount)
        }
    }

    /**
     * This builds the starting, fully collapsed list; it runs in the constructor, before any
     * notify could matter.
     */
    init {
        items.add(GoalListItem.HeaderItem)
        var month = Int.MIN_VALUE
        for (goalsSet in goalsSets) {
            val startCal = Calendar.getInstance()
            startCal.timeInMillis = goalsSet.startDate
            val endCal = Calendar.getInstance()
            endCal.timeInMillis = goalsSet.endDate

            // Spacer rows bracket the goal rows, so expanding a block with n goals adds n + 2
            // rows.
            val goalsList = mutableListOf<GoalListItem>()
            goalsList += GoalListItem.SpaceItem

            for (goal in goalsSet.goals) {
                // The goalId is matched to a definition key ignoring case; an unknown id falls
                // back to GoalDefinition.Default instead of dropping the goal.
                val definition = GoalDefinition.values().firstOrNull {
                    goal.goalId.equals(it.key, true)
                } ?: GoalDefinition.Default
                goalsList += GoalListItem.ContentItem(
                    definition, goal.targetValue
                )
            }

            goalsList += GoalListItem.SpaceItem

            // The block holds its rows itself and starts collapsed; targetGoals counts every goal
            // in the set, completed or not.
            val blockItem = GoalListItem.BlockItem(
                startDate = startCal,
                endDate = endCal,
                completedGoals = goalsSet.completedGoalsCount,
                targetGoals = goalsSet.goals.size,
                items = goalsList,
                expanded = false
            )

            // A month row precedes the first block of every new month
            val currentMonth = blockItem.startDate[Calendar.YEAR] * 12 + blockItem.startDate[Calendar.MONTH]
            // The year and month are compared against the previous block. The first block always
            // gets a month row because of the MIN_VALUE start.
            if (month != currentMonth) {
                // The year is multiplied by 12 and Calendar.MONTH runs 0 to 11, so the same month
                // one year apart gives keys 12 apart. Keys are compared only with the previous
                // block, so a month whose blocks are not adjacent in goalsSets gets a second month
                // row.
                month = currentMonth
                items += GoalListItem.MonthItem(blockItem.startDate)
            }

            items += blockItem
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The row's type code picks the holder in onCreateViewHolder, so these codes and the cases
        // there must agree; an unmatched code throws.
        return items[position].type.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> HistoryHeaderHolder(inflater.inflate(R.layout.item_goals_history_header, parent, false))
            1 -> HistoryMonthHolder(inflater.inflate(R.layout.item_goals_history_month, parent, false))
            // Only block holders get the listener, since only block rows expand and collapse.
            2 -> HistoryBlockHolder(inflater.inflate(R.layout.item_goals_history_block, parent, false), listener)
            3 -> SpaceHolder(inflater.inflate(R.layout.item_goals_preset_space, parent, false))
            4 -> GoalItemHolder(inflater.inflate(R.layout.item_goals_preset_content, parent, false))
            else -> throw IllegalStateException("Unknown view type detected")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created above extends HistoryViewHolder, so this cast holds for any row.
        var viewHolder = holder as HistoryViewHolder
        viewHolder.bind(items[position])
    }
}

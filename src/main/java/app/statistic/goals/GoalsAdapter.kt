/*
 * Turns a GoalsSet into a fixed row list: a header with hours left and completion counts, one
 * progress row per goal, and a history row at the end. Each row's type code picks the holder and
 * layout, and the history holder gets the ActionCallback. The list is computed once at
 * construction, so the time left does not update while this adapter lives.
 */
package app.statistic.goals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.goals.model.GoalDefinition
import app.goals.model.ProgressItem
import app.statistic.domain.model.GoalsSet
import com.lorvidex.gmr.R
import java.util.Calendar

class GoalsAdapter(
    goalsSet: GoalsSet,
    val listener: ActionCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<ProgressItem>().apply {
        // Whole hours left until the end date, never negative
        val diff = goalsSet.endDate - Calendar.getInstance().timeInMillis
        // Example: 90,000,000 ms left gives 25 hours; a past end date gives 0.
        val hoursLeft = if (diff < 0) 0L else diff / 3600000
        // The header's target is the total number of goals, so completed/target reads as a count
        // of goals.
        add(ProgressItem.ProgressHeader(hoursLeft.toInt(), goalsSet.completedGoalsCount, goalsSet.goals.size))
        addAll(goalsSet.goals.map {
            ProgressItem.ProgressContent(
                GoalDefinition.values().firstOrNull { step -> step.key.equals(it.goalId, ignoreCase = true) } ?: GoalDefinition.Default,
                it.title,
                it.targetValue,
                it.currentValue,
            )
        })
        // The history row always comes last, so its position equals goals.size + 1.
        add(ProgressItem.ProgressHistory)
    }

    abstract class GoalsHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ProgressItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = items[position]
        (holder as GoalsHolder).bind(content)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The codes must match onCreateViewHolder: 0 is the header, 1 is a goal and 2 is history.
        return items[position].type.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> GoalHeaderHolder(inflater.inflate(R.layout.item_goals_header, parent, false))
            1 -> GoalProgressHolder(inflater.inflate(R.layout.item_goals_content, parent, false))
            // Only the history row receives the ActionCallback.
            2 -> ArrowHolder(inflater.inflate(R.layout.item_goals_history, parent, false), listener)
            else -> throw IllegalStateException("Unknown view type detected")
        }
    }
}

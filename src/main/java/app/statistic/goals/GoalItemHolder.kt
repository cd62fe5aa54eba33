/*
 * Binds a goal row in the history list: the goal's name fills the header, and the description
 * string shows the target value as converted by its definition.
 */
package app.statistic.goals

import android.view.View
import android.widget.TextView
import app.goals.model.GoalListItem
import com.lorvidex.gmr.R

class GoalItemHolder(view: View) : GoalsHistoryAdapter.HistoryViewHolder(view) {

    val headerView: TextView = itemView.findViewById(R.id.tvHeader)
    val titleView: TextView = itemView.findViewById(R.id.tvTitle)

    override fun bind(item: GoalListItem) = when (item) {
        is GoalListItem.ContentItem -> {
            val definition = item.definition
            val displayValue = definition.toDisplayValue(item.targetValue)

            headerView.text = itemView.context.getString(definition.nameRes)
            // The converted value is passed as the format argument of the description resource,
            // not appended to it.
            titleView.text = itemView.context.getString(definition.descriptionRes, displayValue)
            Unit
        }
        else -> Unit
    }
}

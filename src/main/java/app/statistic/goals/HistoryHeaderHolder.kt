/*
 * Holds the history header row; binding sets no data.
 */
package app.statistic.goals

import android.view.View
import app.goals.model.GoalListItem

class HistoryHeaderHolder(
    view: View
) : GoalsHistoryAdapter.HistoryViewHolder(view) {

    override fun bind(item: GoalListItem) {}
}

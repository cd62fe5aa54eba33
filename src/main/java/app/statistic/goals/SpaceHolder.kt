/*
 * Holds spacer rows in the history list; binding changes nothing.
 */
package app.statistic.goals

import android.view.View
import app.goals.model.GoalListItem

class SpaceHolder(view: View) : GoalsHistoryAdapter.HistoryViewHolder(view) {

    override fun bind(item: GoalListItem) = Unit
}

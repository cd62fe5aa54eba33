/*
 * Placeholder holder for a presets row that has nothing to bind.
 */
package app.statistic.goals

import android.view.View
import app.goals.model.GoalRow

class EmptyViewHolder(view: View) : PresetsAdapter.PresetViewHolder(view) {
    override fun bind(item: GoalRow) {}
}

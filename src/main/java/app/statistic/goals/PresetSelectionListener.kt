/*
 * Callback reporting a newly selected goals preset or a changed list of goal presets.
 */
package app.statistic.goals

import app.statistic.domain.model.GoalPreset
import app.statistic.domain.model.GoalsPreset

interface PresetSelectionListener {
    fun onSelectionChanged(goalsPreset: GoalsPreset)
    fun onDataChanged(goals: List<GoalPreset>)
}

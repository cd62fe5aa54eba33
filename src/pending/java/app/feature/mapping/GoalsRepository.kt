package app.feature.mapping

import app.statistic.domain.model.GoalPreset
import app.statistic.domain.model.GoalsPreset
import app.statistic.domain.model.GoalsPresets
import app.statistic.domain.model.GoalsSet

import s.b.u_2

/**
 * Repository interface for goals data.
 */
interface GoalsRepository {
    fun getGoalsSets(limit: Int?): u_2<List<GoalsSet>>
    fun getGoalsPresets(): u_2<GoalsPresets>
    /**
     * Builds a set from an existing preset, whereas createCustomGoalsSet takes individual goal
     * presets.
     */
    fun createGoalsSetFromPreset(goalsPreset: GoalsPreset, currentTimeMillis: Int): u_2<GoalsSet>
    fun createCustomGoalsSet(goals: List<GoalPreset>, currentTimeMillis: Int): u_2<GoalsSet>
    /**
     * Fetches a single set by its id.
     */
    fun getGoalsSet(goalsSetId: String): u_2<GoalsSet>
}

/*
 * Declares the contract for reading and creating goals sets and reading presets. Every call
 * returns an RxJava Single, which emits one result or one error to each subscriber.
 */
package app.feature.mapping

import app.statistic.domain.model.GoalPreset
import app.statistic.domain.model.GoalsPreset
import app.statistic.domain.model.GoalsPresets
import app.statistic.domain.model.GoalsSet

import io.reactivex.Single

/**
 * Repository interface for goals data.
 */
interface GoalsRepository {
    /**
     * The limit is nullable and is passed through as is; its meaning is left to the
     * implementation.
     */
    fun getGoalsSets(limit: Int?): Single<List<GoalsSet>>
    fun getGoalsPresets(): Single<GoalsPresets>
    fun createGoalsSetFromPreset(goalsPreset: GoalsPreset, currentTimeMillis: Int): Single<GoalsSet>
    fun createCustomGoalsSet(goals: List<GoalPreset>, currentTimeMillis: Int): Single<GoalsSet>
    fun getGoalsSet(goalsSetId: String): Single<GoalsSet>
}

/*
 * Pairs a goal id with the min and max values GoalsPresets lists.
 */
package app.statistic.domain.model

data class GoalRange(
    val goalId: String,
    val minValue: Double,
    val maxValue: Double
)

package app.statistic.domain.model

/**
 * Represents a single goal within a goals preset in the domain layer.
 *
 * @property goalId Identifier of the goal
 * @property title Title of the goal
 * @property targetValue Target value of the goal
 *
 * @see GoalsPreset
 */
data class GoalPreset(
    val goalId: String,
    val title: String,
    val targetValue: Double
)

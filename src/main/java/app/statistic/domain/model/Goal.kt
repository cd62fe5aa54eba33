/*
 * Immutable goal whose completed flag is stored rather than derived.
 */
package app.statistic.domain.model

data class Goal(
    val goalId: String,
    val title: String,
    val targetValue: Double,
    val currentValue: Double,
    val completed: Boolean
)

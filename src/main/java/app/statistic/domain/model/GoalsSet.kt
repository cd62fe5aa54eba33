package app.statistic.domain.model

/**
 * Represents a collection of goals assigned to a user for a specific time period.
 *
 * @property userGoalsSetId Identifier of this user goals set
 * @property goalsSetId Identifier of the goals set this one is based on
 * @property title Title of the goals set
 * @property status Current status of the goals set
 * @property startDate Timestamp when the goals period begins
 * @property endDate Timestamp when the goals period ends
 * @property sequenceNumber Sequence number of the goals set
 * @property completedGoalsCount Number of goals that have been completed within this set
 * @property goals List of individual goals within this goals set
 *
 * @see Goal
 */
data class GoalsSet(
    val userGoalsSetId: String,
    val goalsSetId: String,
    val title: String,
    val status: String,
    val startDate: Long,
    val endDate: Long,
    val sequenceNumber: Int,
    val completedGoalsCount: Int,
    val goals: List<Goal>
)

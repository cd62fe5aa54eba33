package app.statistic.domain.model

/**
 * Represents a goals preset containing multiple goals.
 *
 * @property goalsSetId Identifier of the goals set
 * @property title Title of the goals set
 * @property sequenceNumber Sequence number of the preset
 * @property goals List of individual goals within this preset
 *
 * @see GoalPreset
 */
data class GoalsPreset(
    val goalsSetId: String,
    val title: String,
    val sequenceNumber: Int,
    val goals: List<GoalPreset>
)

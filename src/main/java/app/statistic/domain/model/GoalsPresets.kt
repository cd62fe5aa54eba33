package app.statistic.domain.model

/**
 * Container for goals presets data in the domain layer.
 *
 * @property upcoming List of upcoming goal presets
 * @property customRanges List of custom goal ranges
 *
 * @see GoalsPreset
 * @see GoalRange
 */
data class GoalsPresets(
    val upcoming: List<GoalsPreset>,
    val customRanges: List<GoalRange>
)

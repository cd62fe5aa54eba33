package app.goals.model

import app.statistic.domain.model.GoalsPreset

sealed class GoalRow(
    val type: GoalRowType
) {

    /**
     * expanded here, and currentValue and checked in Custom, are mutable yet count in equals and
     * hashCode. Changing them therefore changes equality.
     */
    data class Header(
        val levelBadge: PresetLevel,
        val items: List<GoalRow>,
        var expanded: Boolean
    ) : GoalRow(GoalRowType.HEADER)
    data class Content(val header: Int, val title: String) : GoalRow(GoalRowType.CONTENT)
    data class Custom(
        val definition: GoalDefinition,
        val minValue: Double,
        val maxValue: Double,
        var currentValue: Double,
        var checked: Boolean
    ) : GoalRow(GoalRowType.CUSTOM)
    /**
     * Holds only Custom rows, never other GoalRow kinds.
     */
    data class CustomSelection(val items: List<Custom>) : GoalRow(GoalRowType.CUSTOM_SELECTION)
    data class Selection(val preset: GoalsPreset) : GoalRow(GoalRowType.SELECTION)
    object SpaceRow : GoalRow(GoalRowType.SPACE)
    data class Section(val titleRes: Int) : GoalRow(GoalRowType.SECTION)

    enum class GoalRowType(val code: Int) {
        HEADER(0), CONTENT(1), CUSTOM(2), SELECTION(3), CUSTOM_SELECTION(4),
        SECTION(5), SPACE(6)
    }
}

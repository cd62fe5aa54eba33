/*
 * Sealed set of goal setup rows, where each subclass fixes its GoalRowType, coded 0 to 6.
 * HeaderRow nests child rows under a PresetLevel with a mutable expanded flag, and
 * CustomSelectionRow groups CustomRows.
 */
package app.goals.model

import app.statistic.domain.model.GoalsPreset

sealed class GoalRow(
    val type: GoalRowType
) {

    data class HeaderRow(
        val levelBadge: PresetLevel,
        @JvmField val rows: List<GoalRow>,
        @JvmField var expanded: Boolean
    ) : GoalRow(GoalRowType.HEADER)
    data class ContentRow(val header: Int, val title: String) : GoalRow(GoalRowType.CONTENT)
    /**
     * currentValue and checked are mutable and take part in equals; nothing here keeps
     * currentValue between minValue and maxValue.
     */
    data class CustomRow(
        @JvmField val definition: GoalDefinition,
        val minValue: Double,
        val maxValue: Double,
        @JvmField var currentValue: Double,
        @JvmField var checked: Boolean
    ) : GoalRow(GoalRowType.CUSTOM)
    data class CustomSelectionRow(@JvmField val items: List<CustomRow>) : GoalRow(GoalRowType.CUSTOM_SELECTION)
    data class SelectionRow(val preset: GoalsPreset) : GoalRow(GoalRowType.SELECTION)
    object SpaceRow : GoalRow(GoalRowType.SPACE)
    data class SectionRow(val titleRes: Int) : GoalRow(GoalRowType.SECTION)

    enum class GoalRowType(val code: Int) {
        HEADER(0), CONTENT(1), CUSTOM(2), SELECTION(3), CUSTOM_SELECTION(4),
        SECTION(5), SPACE(6)
    }
}

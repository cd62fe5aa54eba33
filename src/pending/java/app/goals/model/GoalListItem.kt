package app.goals.model

import java.util.Calendar

/**
 * Each subclass passes a fixed type, so type always matches the subclass.
 */
sealed class GoalListItem(val type: GoalListItemType) {

    object HeaderItem : GoalListItem(GoalListItemType.HEADER)
    data class Month(val startDate: Calendar) : GoalListItem(GoalListItemType.MONTH)
    /**
     * Because expanded is mutable and part of equals, toggling it makes the block unequal to an
     * earlier copy.
     */
    data class Block(
        val startDate: Calendar,
        val endDate: Calendar,
        val completedGoals: Int,
        val targetGoals: Int,
        val items: List<GoalListItem>,
        var expanded: Boolean
    ) : GoalListItem(GoalListItemType.BLOCK)

    data class Content(
        val definition: GoalDefinition,
        val targetValue: Double
    ) : GoalListItem(GoalListItemType.CONTENT)

    object SpaceItem : GoalListItem(GoalListItemType.SPACE)

    enum class GoalListItemType(val code: Int) {
        HEADER(0), MONTH(1), BLOCK(2), SPACE(3), CONTENT(4)
    }
}

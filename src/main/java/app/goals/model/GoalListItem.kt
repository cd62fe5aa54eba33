/*
 * Sealed set of goal list entries, where each subclass fixes its GoalListItemType (codes 0 to 4)
 * through the constructor. BlockItem nests child items and a mutable expanded flag; since expanded
 * is a data class property, toggling it changes equals and hashCode.
 */
package app.goals.model

import java.util.Calendar

sealed class GoalListItem(val type: GoalListItemType) {

    object HeaderItem : GoalListItem(GoalListItemType.HEADER)
    data class MonthItem(val startDate: Calendar) : GoalListItem(GoalListItemType.MONTH)
    data class BlockItem(
        val startDate: Calendar,
        val endDate: Calendar,
        val completedGoals: Int,
        val targetGoals: Int,
        @JvmField val items: List<GoalListItem>,
        @JvmField var expanded: Boolean
    ) : GoalListItem(GoalListItemType.BLOCK)

    data class ContentItem(
        val definition: GoalDefinition,
        val targetValue: Double
    ) : GoalListItem(GoalListItemType.CONTENT)

    object SpaceItem : GoalListItem(GoalListItemType.SPACE)

    enum class GoalListItemType(val code: Int) {
        HEADER(0), MONTH(1), BLOCK(2), SPACE(3), CONTENT(4)
    }
}

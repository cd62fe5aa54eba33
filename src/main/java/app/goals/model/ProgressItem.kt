/*
 * Progress list entries: a header with hours left and completed versus target counts (code 0),
 * per-goal content with target and current values (code 1), and a history entry with no data (code
 * 2).
 */
package app.goals.model

sealed class ProgressItem(val type: ProgressItemType) {

    data class ProgressHeader(
        val hoursLeft: Int,
        val completed: Int,
        val target: Int,
    ) : ProgressItem(ProgressItemType.HEADER)

    data class ProgressContent(
        val definition: GoalDefinition,
        val title: String,
        val targetValue: Double,
        val currentValue: Double
    ) : ProgressItem(ProgressItemType.CONTENT)

    object ProgressHistory : ProgressItem(ProgressItemType.HISTORY)

    enum class ProgressItemType(val code: Int) {
        HEADER(0), CONTENT(1), HISTORY(2)
    }
}

/*
 * Resets latestGoalState to Empty only when it currently holds Content whose userGoalsSetId
 * matches the given set; any other state stays untouched.
 */
package app.goals.statistics

import app.statistic.domain.model.GoalsSet

class ClearSelectedGoalHandler(private val viewModel: GoalsViewModel) : (GoalsSet) -> Unit {
    override fun invoke(goalsSet: GoalsSet) {
        val state = viewModel.latestGoalState.value
        if (state is GoalsState.Content) {
            if (state.goalsSet.userGoalsSetId == goalsSet.userGoalsSetId) {
                viewModel.latestGoalState.value = GoalsState.Empty
            }
        }
    }
}

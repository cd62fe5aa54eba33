/*
 * Makes the given goals set the latest goal by setting latestGoalState to Content unconditionally.
 */
package app.goals.statistics

import app.statistic.domain.model.GoalsSet

class SelectGoalHandler(private val viewModel: GoalsViewModel) : (GoalsSet) -> Unit {
    override fun invoke(goalsSet: GoalsSet) {
        viewModel.latestGoalState.value = GoalsState.Content(goalsSet)
    }
}

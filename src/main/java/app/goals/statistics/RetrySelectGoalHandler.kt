/*
 * Shows the given goals set as latestGoalState Content, replacing whatever state was there.
 */
package app.goals.statistics

import app.statistic.domain.model.GoalsSet

class RetrySelectGoalHandler(private val viewModel: GoalsViewModel) : (GoalsSet) -> Unit {
    override fun invoke(goalsSet: GoalsSet) {
        viewModel.latestGoalState.value = GoalsState.Content(goalsSet)
    }
}

/*
 * Loading, content and error states for a list of goal sets.
 */
package app.goals.statistics

import app.statistic.domain.model.GoalsSet
import com.lorvidex.gmr.core.exception.Failure

sealed class ListState {

    object Loading : ListState()

    data class Content(@JvmField val list: List<GoalsSet>) : ListState()

    data class Error(val error: Failure) : ListState()
}

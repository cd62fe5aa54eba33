/*
 * Sealed set of goal screen states: loading, empty, content holding a GoalsSet, or error holding a
 * Failure.
 */
package app.goals.statistics

import app.statistic.domain.model.GoalsSet
import com.lorvidex.gmr.core.exception.Failure

sealed class GoalsState {
    object Loading : GoalsState()
    object Empty : GoalsState()
    data class Content(@JvmField val goalsSet: GoalsSet) : GoalsState()
    data class Error(val error: Failure) : GoalsState()
}

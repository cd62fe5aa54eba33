/*
 * Tracks a request as idle, loading, succeeded with no payload, or failed with a Failure.
 */
package app.goals.statistics

import com.lorvidex.gmr.core.exception.Failure

sealed class RequestState {

    object Loading : RequestState()

    object Idle : RequestState()

    object Success : RequestState()

    data class Error(val error: Failure) : RequestState()
}

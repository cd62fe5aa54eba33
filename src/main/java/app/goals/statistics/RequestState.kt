package app.goals.statistics

import com.lorvidex.gmr.core.exception.Failure

/**
 * Only Error carries data. The other states are shared singletons.
 */
sealed class RequestState {

    object LoadingState : RequestState()

    object IdleState : RequestState()

    object ReadyState : RequestState()

    data class Error(val error: Failure) : RequestState()
}

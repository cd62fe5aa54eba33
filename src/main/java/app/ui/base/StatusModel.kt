package app.ui.base

import com.lorvidex.gmr.core.exception.Failure

/**
 * The state of a screen's one request: nothing asked yet, running, done, or failed.
 */
sealed class StatusModel {
    object Idle : StatusModel()
    object Loading : StatusModel()
    object Success : StatusModel()
    data class Error(val failure: Failure) : StatusModel()
}

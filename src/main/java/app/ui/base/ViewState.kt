/*
 * Closed set of screen states: loading, content, idle, or an error carrying its failure.
 */
package app.ui.base

import com.lorvidex.gmr.core.exception.Failure

sealed class ViewState {
  object LoadingState : ViewState()
  object ContentState : ViewState()
  data class ErrorState(val failure: Failure) : ViewState() {
    override fun toString(): String = "Error(failure=$failure)"
  }
  object IdleState : ViewState()
}

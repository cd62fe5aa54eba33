/*
 * Completion callback that only logs an error under the Core category saying completion was
 * skipped.
 */
package app.di.ui.navigation

import app.di.network.Logger
import io.reactivex.functions.Action

object IgnoreCompletionAction : Action {
  override fun run() {
    Logger.error(Logger.Category.Core, "Observable.consume skipped completion result")
  }
}

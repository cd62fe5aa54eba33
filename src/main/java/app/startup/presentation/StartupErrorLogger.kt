/*
 * Logs any throwable passed to it as a Core error with a fixed message.
 */
package app.startup.presentation

import app.di.network.Logger
import io.reactivex.functions.Consumer

class StartupErrorLogger : Consumer<Throwable> {

  override fun accept(e: Throwable) {
    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", e)
  }
}

/*
 * Error callback that swallows the throwable, logging only its text as a Core-category error.
 */
package app.di.ui.navigation

import app.di.network.Logger
import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Logger.error(Logger.Category.Core, "Observable.consume skipped an error: $t")
  }
}

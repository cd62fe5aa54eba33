/*
 * A Consumer that logs each Throwable it receives as a subscription error under the Core category.
 */
package app.account.management

import app.di.network.Logger

class ErrorLogConsumer : io.reactivex.functions.Consumer<Throwable> {

  override fun accept(error: Throwable) {
    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
  }

}

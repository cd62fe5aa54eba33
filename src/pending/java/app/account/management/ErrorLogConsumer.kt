package app.account.management

import app.di.network.Logger

/**
 * Logs the error and returns normally, without rethrowing it.
 */
private class ErrorLogConsumer : s.b.c0.f<Throwable> {

  override fun a(error: Throwable) {
    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
  }

}

/*
 * Logs any subscription error under the Core category with the throwable attached.
 * PairingBaseFragment uses it as onError for the tag stream.
 */
package app.onboarding

import app.di.network.Logger
import io.reactivex.functions.Consumer

class SubscriptionErrorLogger: Consumer<Throwable> {
  override fun accept(error: Throwable) {
    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
  }
}

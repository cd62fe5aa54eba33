/*
 * Logs any error from a view model's Rx subscription under the Core category.
 */
package app.dashboard.model

import app.di.network.Logger
import io.reactivex.functions.Consumer

internal class ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) =
        Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
}

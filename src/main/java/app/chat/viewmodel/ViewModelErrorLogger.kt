/*
 * Logs errors from loading the country chat configuration under the core log category.
 */
package app.chat.viewmodel

import app.di.network.Logger
import io.reactivex.functions.Consumer

class ViewModelErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.error(Logger.Category.Core, t = error, msg = "ViewModel subscription threw an error")
    }
}

/*
 * Logs each value it receives as a core error, casting it to Throwable, so only Throwable values
 * are expected.
 */
package app.account.management

import app.di.network.Logger
import io.reactivex.functions.Consumer

internal class ViewModelErrorConsumer<T> : Consumer<T> {
    override fun accept(t: T) {
        Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", t as Throwable)
    }
}

package app.shared.log

import timber.log.Timber

/** The crash reporter's breadcrumb log, as the sync workers call it: one plain line. */
object AppLogger {
    @JvmStatic
    fun log(message: String) = Timber.i(message)
}

/*
 * Abstracts storage of rating counters, user-action flags and dismiss time, plus the show-or-not
 * decision built on them.
 */
package app.rating.repository

interface AppRatingEventsRepository {

    fun shouldShowRating(time: Long) : Boolean
    var syncCount: Int

    fun setOpenMarketEvent(value: Boolean)
    fun setEmailSentEvent(value: Boolean)

    var metricsFilterUsedCount: Int
    var dismissCount: Int
    var openFifaAppCount: Int
    fun setDismissTimeMillis(value: Long)

    fun clear()
}

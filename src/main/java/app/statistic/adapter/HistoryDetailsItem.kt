/*
 * History list rows: a text header, or an event with nullable date, kicks and distance.
 */
package app.statistic.adapter

sealed class HistoryDetailsItem {

    data class Header(
        val header: String,
    ) : HistoryDetailsItem()

    data class Event(
        @JvmField val eventDate: Long?,
        @JvmField val kicks: Int?,
        @JvmField val distance: Double?,
    ) : HistoryDetailsItem()
}

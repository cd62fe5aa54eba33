package app.statistic.adapter

sealed class HistoryDetailsItem {

    data class Header(
        val header: String,
    ) : HistoryDetailsItem()

    /**
     * Every field is nullable, but both adapters require eventDate to be set when an event is
     * bound.
     */
    data class Event(
        val eventDate: Long?,
        val kicks: Int?,
        val distance: Double?,
    ) : HistoryDetailsItem()
}

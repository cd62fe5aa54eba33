package app.sync.domain

/** Why the download from the tag stopped; `code` is what the worker's output data carries. */
enum class SyncStopReason(@JvmField val code: Int) {
    INSUFFICIENT_BATTERY(0),
    LOW_MEMORY(1),
    OTHER(2),
}

package app.sync.domain

/**
 * Schedules the sync of the tag's recorded sessions.
 */
interface SyncManager {
    /** Cancels the scheduled sync work, as after a sign-out. */
    fun clearData()
}

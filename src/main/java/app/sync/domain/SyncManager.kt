package app.sync.domain

import app.device.module.RalvoniaTag
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Schedules the sync of the tag's recorded sessions.
 */
interface SyncManager {
    /** Cancels the scheduled sync work, as after a sign-out. */
    fun clearData()

    /** Schedules the periodic sync of the connected tag's sessions. */
    fun schedulePeriodicSync(tag: RalvoniaTag): Completable

    /** The sync's states, as the work reports them. */
    val stateStream: Observable<SyncState>

    /** Starts a sync now: manual (true) when the player asks for it, automatic (false) when a sync link does. */
    fun setSyncRequested(manual: Boolean)
}

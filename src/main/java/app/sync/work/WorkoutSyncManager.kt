package app.sync.work

import android.content.Context
import androidx.work.WorkManager
import app.sync.domain.SyncManager
import app.device.module.RalvoniaTag
import app.sync.domain.SyncState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The sync manager on WorkManager, where the sync's download, upload and clean-up work runs.
 */
class WorkoutSyncManager(private val context: Context) : SyncManager {

    @JvmField
    val stateSubject: BehaviorSubject<SyncState> = BehaviorSubject.create()

    override val stateStream: Observable<SyncState>
        get() = stateSubject.hide()

    /** The sync worker is not in the build yet (the sync issue brings it). */
    override fun setSyncRequested(requested: Boolean) = Unit

    override fun clearData() {
        WorkManager.getInstance(context).cancelAllWork()
    }

    /** The sync worker is not in the build yet (the sync issue brings it): fails, and the caller logs it. */
    override fun schedulePeriodicSync(tag: RalvoniaTag): Completable =
        Completable.error(UnsupportedOperationException("periodic sync is not in the build yet"))
}

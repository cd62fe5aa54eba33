package app.sync.work

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Data
import app.country.ConfigRepository
import app.sync.domain.SyncManager
import app.device.module.GmrModuleState
import app.device.module.RalvoniaTag
import app.sync.domain.SyncState
import com.lorvidex.gmr.sync.data.CleanUpDataWorker
import com.lorvidex.gmr.sync.data.DownloadFromTagWorker
import com.lorvidex.gmr.sync.data.UploadMyWorkoutWorker
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * The sync manager on WorkManager: one sync is the download from the tag, the upload of what the
 * database holds, then the clean-up of the tag, chained as one unique work; `WorkInfoObserver` turns the work's states into `SyncState`s.
 */
class WorkoutSyncManager(private val context: Context, private val configRepository: ConfigRepository) : SyncManager {

    @JvmField
    val stateSubject: BehaviorSubject<SyncState> = BehaviorSubject.create()

    /** The tag's notification interval, from the config (its workout sync interval). */
    @JvmField
    val gmrModule: Lazy<Int> = lazy { configRepository.getSettings().workoutSyncInterval }

    /** The subscription to the connected tag's new-data notices. */
    @JvmField
    var disposable: Disposable? = null

    init {
        Handler(Looper.getMainLooper()).post {
            WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData(SYNC_WORK)
                .observeForever(WorkInfoObserver(this))
        }
    }

    override val stateStream: Observable<SyncState>
        get() = stateSubject.hide()

    /** A sync starts now: manual when the player asked for it ("Sync now"), else automatic (a sync link). */
    override fun setSyncRequested(manual: Boolean) {
        startSync(manual)
    }

    override fun clearData() {
        WorkManager.getInstance(context).cancelAllWork()
    }

    /**
     * Once the tag's GMR module is initialized (a tag is reported connected before that, and `awaitGmrModule` fails
     * then): its notification interval set, then a sync started whenever the tag reports new data.
     */
    override fun schedulePeriodicSync(tag: RalvoniaTag): Completable =
        tag.stateRelay.ofType(GmrModuleState.Initialized::class.java).firstOrError().map { it.gmrModule }
            .flatMap(SyncIntervalFunction(this) as io.reactivex.functions.Function<Any, Single<Boolean>>)
            .doOnSuccess(TagSyncSubscriber(this, tag))
            .ignoreElement()

    /** Download, upload, then clean-up, replacing a sync still under way; `manual` tells the workers who asked. */
    fun startSync(manual: Boolean) {
        val input = Data.Builder().putBoolean(SYNC_TYPE, manual).build()
        val download = OneTimeWorkRequest.Builder(DownloadFromTagWorker::class.java)
            .addTag(DOWNLOAD_TAG).setInputData(input).build()
        val upload = OneTimeWorkRequest.Builder(UploadMyWorkoutWorker::class.java)
            .addTag(UPLOAD_TAG).setInputData(input).build()
        val cleanUp = OneTimeWorkRequest.Builder(CleanUpDataWorker::class.java)
            .addTag(CLEAN_UP_TAG).setInputData(input).build()
        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_WORK, ExistingWorkPolicy.REPLACE, download)
            .then(upload)
            .then(cleanUp)
            .enqueue()
    }

    companion object {
        const val SYNC_WORK = "WorkoutSync"
        const val SYNC_TYPE = "SYNC_TYPE"
        const val DOWNLOAD_TAG = "DownloadDataFromUjtTag"
        const val UPLOAD_TAG = "UploadDataTag"
        const val CLEAN_UP_TAG = "CleanUpTag"

        /**
         * Whether the work ran and tells its own state: the workers put WAS_STARTED_KEY in their failures and in the
         * upload's success with nothing to send (DataSynced); work failed with the work before it carries none, so an
         * offline upload's NoInternet stays, and a sync that uploaded ends with the clean-up's Successful.
         */
        @JvmStatic
        fun isCurrentWork(manager: WorkoutSyncManager, workInfo: WorkInfo): Boolean =
            workInfo.outputData.getInt("WAS_STARTED_KEY", 0) == 1
    }
}

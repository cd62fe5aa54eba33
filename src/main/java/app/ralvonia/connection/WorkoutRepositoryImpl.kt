package app.ralvonia.connection

import app.device.module.GmrModuleService
import app.device.module.RalvoniaTag
import app.gmr.workout.api.WorkoutApi
import app.result.Result
import app.util.toObservable
import app.workout.dao.SessionDao
import app.workout.model.Kick
import app.workout.model.PlayerMotion
import app.workout.model.Workout
import com.google.android.ralvonia.RalvoniaKit
import com.google.android.ralvonia.module.gmr.GmrModule
import com.google.android.ralvonia.module.gmr.SessionMetaData
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.workout.data.KickDto
import com.lorvidex.gmr.workout.data.MetadataDto
import com.lorvidex.gmr.workout.data.PlayerMotionDto
import com.lorvidex.gmr.workout.data.WorkoutRequestDto
import com.lorvidex.gmr.workout.data.persistence.MetricDbDto
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import org.threeten.bp.LocalDateTime

/**
 * The workout sync's repository, as the sync workers call it (`GmrModuleService`) and as its
 * helpers in this package read it (`sessionDao`, `ujtInfoCache`, `listSessions`): the tag's side,
 * and the upload of one workout (a chunk of a session's metrics) signed and posted to the workout
 * API, the metrics the API processed marked synced.
 */
class WorkoutRepositoryImpl(
    private val api: WorkoutApi,
    private val gsonHolder: GsonHolder,
    sessionDao: SessionDao,
    @JvmField val ujtInfoCache: UjtInfoCache,
    private val hmacHandler: HmacHandler
) : GmrModuleService {

    /** The SDK answers on the main thread, where Room refuses queries: each call runs on io. */
    @JvmField val sessionDao: SessionDao = IoSessionDao(sessionDao)

    @Suppress("UNCHECKED_CAST")
    private val errorClassifier = ErrorClassifier.INSTANCE as io.reactivex.functions.Function<Throwable, Result<Failure, Unit>>

    /** All sessions the module keeps, their number stored for the session limit. */
    fun listSessions(module: GmrModule): Single<List<SessionMetaData>> =
        module.listSessions(0).toObservable()
            .doOnNext(SessionFoundLogger.INSTANCE)
            .toList()
            .map { it as List<SessionMetaData> }
            .doOnSuccess(SessionCountRecorder(this))

    /**
     * A new session started on the tag (stored in the database), then the records of every ended
     * session read into the database after the ones already there.
     */
    override fun downloadTagData(tag: RalvoniaTag): Single<Result<Failure, Unit>> =
        tag.awaitGmrModule()
            .flatMap(SessionCreator(this, tag).typed<GmrModule, Single<*>>())
            .map { it as Result<Failure, Unit> }
            .onErrorReturn(errorClassifier)
            .flatMap(TagCompletionMapper(this, tag).typed<Result<*, *>, Single<*>>())
            .map { it as Result<Failure, Unit> }
            .onErrorReturn(errorClassifier)

    /**
     * The database's sessions matched to the tag's, then every ended session deleted on the tag and
     * in the database: one flag per session, whether the tag deleted it.
     */
    override fun cleanUpTagData(tag: RalvoniaTag): Observable<Boolean> =
        tag.awaitGmrModule()
            .flatMap(ModuleSessionLoader(this, tag).typed<GmrModule, Single<*>>())
            .flattenAsObservable { it as List<SessionMetaData> }
            .filter(InactiveSessionFilter.INSTANCE)
            .doOnNext(SessionToDeleteLogger.instance)
            .concatMapSingle(SessionMetaMapper(tag, this))

    /** The time of the upload, or the API's refusal (WorkoutSyncFailure) or the network's failure. */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun uploadWorkout(workout: Workout): Result<Failure, LocalDateTime> {
        val body = WorkoutRequestDto(
            MetadataDto(workout.tagId, workout.sessionId.toString(), RalvoniaKit.getInstance().instanceId),
            workout.events.filterIsInstance<Kick>().map { KickDto(it.timestamp, it.confidence, it.ballSpeed) },
            workout.events.filterIsInstance<PlayerMotion>()
                .map { PlayerMotionDto(it.timestamp, it.absoluteDistance, it.averageSpeed, it.peakSpeed) }
        )
        val signature = hmacHandler.sign(body)
        val response = try {
            api.postWorkoutMetrics(signature, HmacHandler.SIGNING_KEY_ID, HmacHandler.SIGNATURE_VERSION, body).execute()
        } catch (e: IOException) {
            return Result.ErrorResult(Failure.IOExceptionFailure(e))
        }
        return when (val result = ResponseMapper(gsonHolder).invoke(response)) {
            is Result.ErrorResult -> result
            is Result.SuccessResult -> {
                result.value.kicks?.processed?.map { it.timestamp }?.takeIf { it.isNotEmpty() }
                    ?.let { sessionDao.setKicksSynced(it, true) }
                result.value.playerMotions?.processed?.map { it.timestamp }?.takeIf { it.isNotEmpty() }
                    ?.let { sessionDao.setPlayerMotionsSynced(it, true) }
                Result.SuccessResult(LocalDateTime.now())
            }
        }
    }

    /** The helpers of this package are raw Rx functions: typed for the chains above. */
    @Suppress("UNCHECKED_CAST")
    private fun <T, R> Any.typed(): io.reactivex.functions.Function<T, R> = this as io.reactivex.functions.Function<T, R>

    private class IoSessionDao(private val dao: SessionDao) : SessionDao {
        private fun <T : Any> io(call: () -> T): T = Single.fromCallable(call).subscribeOn(Schedulers.io()).blockingGet()

        override fun insertSession(session: SessionDbDto) = io { dao.insertSession(session) }
        override fun insertMetrics(metrics: List<MetricDbDto>) = io { dao.insertMetrics(metrics) }
        override fun getUnsyncedMetrics(sessionId: Int) = io { dao.getUnsyncedMetrics(sessionId) }
        override fun getLastRecordIndex(sessionId: Int) = io { dao.getLastRecordIndex(sessionId) }
        override fun getSessions() = io { dao.getSessions() }
        override fun setKicksSynced(dates: List<String>, synced: Boolean) = io { dao.setKicksSynced(dates, synced) }
        override fun setPlayerMotionsSynced(dates: List<String>, synced: Boolean) = io { dao.setPlayerMotionsSynced(dates, synced) }
        override fun deleteSessions(id: List<Int>?) = io { dao.deleteSessions(id) }
        override fun deleteSession(id: Int) = io { dao.deleteSession(id) }
    }
}

package app.ralvonia.connection

import app.gmr.workout.api.WorkoutApi
import app.result.Result
import app.workout.dao.SessionDao
import app.workout.model.Kick
import app.workout.model.PlayerMotion
import app.workout.model.Workout
import com.google.android.ralvonia.RalvoniaKit
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.workout.data.KickDto
import com.lorvidex.gmr.workout.data.MetadataDto
import com.lorvidex.gmr.workout.data.PlayerMotionDto
import com.lorvidex.gmr.workout.data.WorkoutRequestDto
import org.threeten.bp.LocalDateTime
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

/**
 * The workout repository's upload: one workout (a chunk of a session's metrics) signed and posted
 * to the workout API; the metrics the API processed are marked synced.
 */
class WorkoutRepositoryImpl(
    private val api: WorkoutApi,
    private val gsonHolder: GsonHolder,
    private val sessionDao: SessionDao,
    private val ujtInfoCache: UjtInfoCache,
    private val hmacHandler: HmacHandler
) {

    /** The time of the upload, or the API's refusal (WorkoutSyncFailure) or the network's failure. */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun uploadWorkout(workout: Workout): Result<Failure, LocalDateTime> {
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
}

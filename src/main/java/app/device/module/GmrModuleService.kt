/*
 * Declares GMR module data operations: a blocking workout upload that returns a date-time or a
 * Failure and may throw key or algorithm exceptions, plus Rx tag data download and cleanup.
 */
package app.device.module

import app.result.Result
import app.workout.model.Workout
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.Single
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

interface GmrModuleService {

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun uploadWorkout(workout: Workout): Result<Failure, org.threeten.bp.LocalDateTime>

    fun downloadTagData(tag: RalvoniaTag): Single<Result<Failure, Unit>>

    fun cleanUpTagData(tag: RalvoniaTag): Observable<Boolean>
}

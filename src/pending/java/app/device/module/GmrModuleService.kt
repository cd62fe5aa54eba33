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
    fun getVersionInfo(workout: Workout): Result<Failure, org.threeten.bp.LocalDateTime>

    fun updateModule(tag: RalvoniaTag): Single<Result<Failure, Unit>>

    fun observeLock(tag: RalvoniaTag): Observable<Boolean>
}

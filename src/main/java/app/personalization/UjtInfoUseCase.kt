/*
 * Writes the user profile for a tag unless the cache records a profile update within the last day.
 * In that case it succeeds at once. Otherwise a UserProfileEmitter feeds ProfileConfigMapper,
 * which is given the tag.
 */
package app.personalization

import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTagController
import app.gmr.user.usecase.GmrUserRepository
import app.gmr.user.usecase.UserFailure
import app.ralvonia.connection.UjtInfoCache
import app.result.Result
import app.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function
import com.lorvidex.gmr.core.exception.Failure
import org.threeten.bp.LocalDateTime

class UjtInfoUseCase(
    @JvmField val tagConfigRepository: RalvoniaTagController,
    @JvmField val gmrUserRepository: GmrUserRepository,
    @JvmField val ujtInfoCache: UjtInfoCache
) : SingleUseCase<RalvoniaTag, Result<Failure, Unit>>() {

    override fun buildSingle(parameters: RalvoniaTag): Single<Result<Failure, Unit>> {
        val lastUpdate = ujtInfoCache.lastProfileUpdate
        // If now is 10:00 on day 2, the threshold is 10:00 on day 1. An update at 11:00 on day 1
        // is after it and skips the write; one at exactly 10:00 is not.
        val ujtInfoThreshold = LocalDateTime.now().minusDays(1L)
        // A recent enough profile update needs no new write to the tag.
        return if (lastUpdate != null && lastUpdate.isAfter(ujtInfoThreshold)) {
            Single.just(Result.SuccessResult(Unit))
        } else {
            // Any error in either step becomes ErrorResult(UJTUpdateFailure), so subscribers
            // always receive a Result.
            Single.create(UserProfileEmitter(this))
                .flatMap(ProfileConfigMapper(this, parameters) as Function<Any, Single<Result<Failure, Unit>>>)
                .onErrorReturnItem(Result.ErrorResult(UserFailure.UJTUpdateFailure))
        }
    }
}

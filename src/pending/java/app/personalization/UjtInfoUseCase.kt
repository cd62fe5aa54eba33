package app.personalization

import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTagController
import app.gmr.user.usecase.GmrUserRepository
import app.gmr.user.usecase.UserFailure
import app.ralvonia.connection.UjtInfoCache
import app.result.Result
import app.usecase.SingleUseCase
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

class UjtInfoUseCase(
    val tagConfigRepository: RalvoniaTagController,
    val gmrUserRepository: GmrUserRepository,
    val ujtInfoCache: UjtInfoCache
) : SingleUseCase<RalvoniaTag, Result<UserFailure, Unit>>() {

    override fun buildSingle(parameters: RalvoniaTag): Single<Result<UserFailure, Unit>> {
        val lastUpdate = ujtInfoCache.getLastProfileUpdate()
        val ujtInfoThreshold = LocalDateTime.now().minusDays(1L)
        // A recent enough profile update needs no new write to the tag.
        return if (lastUpdate != null && lastUpdate.H(ujtInfoThreshold)) {
            // Reports success without writing to the tag.
            Single.just(Result.SuccessResult(Unit))
        } else {
            // Any error while loading the user or writing the tag becomes UpdateFailure instead of
            // an error signal.
            Single.create(CurrentUserSource(this))
                .flatMap(TagProfileUpdater(this, parameters))
                .onErrorReturnItem(Result.ErrorResult(UserFailure.UpdateFailure))
        }
    }
}

package app.config.repo

import app.gmr.user.usecase.GmrUserRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

/**
 * Written from its callers (the profile's unlink): unlinks the game account on the user API
 * (`DELETE fifa-link`, the repository's unlinkFifa).
 */
class UnlinkFifaUseCase(private val userRepository: GmrUserRepository) : SingleUseCase<Unit, Result<Failure, Unit>>() {
    override fun buildSingle(param: Unit): Single<Result<Failure, Unit>> = Single.fromCallable {
        userRepository.unlinkFifa()
    }
}

/*
 * Wraps getUser in a Single that calls it once per subscription, ignoring the Unit parameter and
 * emitting the Result unchanged.
 */
package app.gmr.user.usecase

import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class GetUserUseCase(
    private val gmrUserRepository: GmrUserRepository
): SingleUseCase<Unit, Result<Failure, User>>() {
    override fun buildSingle(param: Unit): Single<Result<Failure, User>> = Single.fromCallable {
        gmrUserRepository.getUser()
    }
}

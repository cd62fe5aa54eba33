/*
 * Wraps deleteGdprData in a Single that calls it once per subscription, ignoring the Unit
 * parameter and emitting the repository's Result.
 */
package app.gmr.user.usecase

import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class DeleteGmrUserUseCase(
    private val gmrUserRepository: GmrUserRepository
): SingleUseCase<Unit, Result<Failure, Unit>>() {
    override fun buildSingle(param: Unit): Single<Result<Failure, Unit>> = Single.fromCallable {
        gmrUserRepository.deleteGdprData()
    }
}

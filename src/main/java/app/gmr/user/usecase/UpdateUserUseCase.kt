/*
 * Wraps repository.updateUser in a Single that calls it once per subscription, passing the update
 * through and emitting its Result unchanged.
 */
package app.gmr.user.usecase

import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class UpdateUserUseCase(
    private val repository: GmrUserRepository
): SingleUseCase<UserProfileUpdate, Result<Failure, User>>() {
    override fun buildSingle(param: UserProfileUpdate): Single<Result<Failure, User>> = Single.fromCallable {
        repository.updateUser(param)
    }
}

/*
 * Builds a Single that runs ResultCallable with this use case and the given User when subscribed.
 * Because the work runs in a Callable, a thrown exception reaches subscribers as an error rather
 * than a Result.
 */
package app.gmr.user.usecase

import app.ralvonia.connection.UjtInfoCache
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single
import java.util.concurrent.Callable

class UserSyncUseCase(
    @JvmField val gmrUserRepository: GmrUserRepository,
    @JvmField val ujtInfoCache: UjtInfoCache
) : SingleUseCase<User, Result<Failure, Unit>>() {

    override fun buildSingle(param: User): Single<Result<Failure, Unit>> {
        // Links the paired tag (its serial number) to the user.
        return Single.fromCallable(ResultCallable(this, param) as Callable<Result<Failure, Unit>>)
    }
}

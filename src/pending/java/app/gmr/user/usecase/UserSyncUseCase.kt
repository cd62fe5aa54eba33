package app.gmr.user.usecase

import app.ralvonia.connection.UjtInfoCache
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

/**
 * Pushes an existing User to the repository and yields Unit on success.
 */
class UserSyncUseCase(
    private val gmrUserRepository: GmrUserRepository,
    private val ujtInfoCache: UjtInfoCache
) : SingleUseCase<User, Result<Failure, Unit>>() {

    override fun buildSingle(param: User): Single<Result<Failure, Unit>> {
        return Single.fromCallable {
            // The user's playerId fills the firstName argument of updateUserInfo.
            gmrUserRepository.updateUserInfo(param, param.playerId)
        }
    }
}

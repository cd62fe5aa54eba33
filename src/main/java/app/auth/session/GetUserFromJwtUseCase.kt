package app.auth.session

import app.account.repository.AccountDataSource
import app.auth.token.TokenManager
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single
import java.util.concurrent.Callable

class GetUserFromJwtUseCase(@JvmField val tokenManager: TokenManager, @JvmField val jwtParser: AccountDataSource) : SingleUseCase<Unit, Result<Failure, UserFromJWT>>() {

    /**
     * Reads the stored access token on each subscription; without one the result is a failure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildSingle(unit: Unit): Single<Result<Failure, UserFromJWT>> =
        Single.fromCallable(AccountLoadCallable(this) as Callable<Result<Failure, UserFromJWT>>)
}

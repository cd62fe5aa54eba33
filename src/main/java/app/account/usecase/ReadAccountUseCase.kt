package app.account.usecase

import app.account.repository.AccountRepository
import app.auth.token.TokenManager
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

/**
 * Written from its callers and its twin ([ParamCallable]): stores the account's last name on the
 * gateway (`PATCH accounts/me`), then [ConsumeAccountDataMapper] renews the token, so that the
 * token's user carries the new name.
 */
class ReadAccountUseCase(
    @JvmField val tokenManager: TokenManager,
    @JvmField val accountRepository: AccountRepository
) : SingleUseCase<String, Result<Failure, Unit>>() {
    @Suppress("UNCHECKED_CAST")
    override fun buildSingle(param: String): Single<Result<Failure, Unit>> =
        Single.fromCallable(ParamCallable(this, param)) as Single<Result<Failure, Unit>>
}

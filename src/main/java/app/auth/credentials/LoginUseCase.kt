/*
 * Exposes email and password login as a use case that yields one Result, either a Failure or Unit.
 */
package app.auth.credentials

import app.account.repository.AccountRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class LoginUseCase(
    @JvmField val accountRepository: AccountRepository
) : SingleUseCase<AdidasUserCredentials, Result<Failure, Unit>>() {
    /**
     * Single.fromCallable defers the login work until something subscribes; the cast gives the
     * Result type that SingleUseCase declares.
     */
    override fun buildSingle(param: AdidasUserCredentials) =
        Single.fromCallable(LoginUseCaseCallable(this, param)) as Single<Result<Failure, Unit>>
}

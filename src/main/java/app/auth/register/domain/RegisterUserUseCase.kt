/*
 * Exposes an account repository call as a Single use case that takes an email and password and
 * yields a Result.
 */
package app.auth.register.domain

import app.account.repository.AccountRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class RegisterUserUseCase(
    private val userAccountRepository: AccountRepository
) : SingleUseCase<RegisterUserUseCase.RegisterUserParam, Result<Failure, Unit>>() {

    override fun buildSingle(param: RegisterUserParam): Single<Result<Failure, Unit>> {
        // fromCallable defers the repository's changePassword call until the Single is subscribed,
        // and repeats it on each new subscription.
        return Single.fromCallable { userAccountRepository.changePassword(param.email, param.password) }
    }

    data class RegisterUserParam(val email: String, val password: String)
}

package app.auth.register.domain

import app.account.repository.AccountRepository
import app.usecase.SingleUseCase
import io.reactivex.Single

class RegisterUserUseCase(
    private val userAccountRepository: AccountRepository
) : SingleUseCase<RegisterUserUseCase.RegisterUserParam, Unit>() {

    override fun buildSingle(param: RegisterUserParam): Single<Unit> {
        // fromCallable runs the registration only on subscription; a thrown exception becomes the
        // Single's error.
        return Single.fromCallable { userAccountRepository.registerNewUser(param.email, param.password) }
    }

    data class RegisterUserParam(val email: String, val password: String)
}

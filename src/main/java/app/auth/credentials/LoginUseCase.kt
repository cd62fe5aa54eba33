package app.auth.credentials

import app.account.repository.AccountRepository
import app.usecase.SingleUseCase
import io.reactivex.Single

class LoginUseCase(
    val accountRepository: AccountRepository
) : SingleUseCase<AdidasUserCredentials>() {
    /**
     * Deferred until subscription; every subscriber runs the callable again.
     */
    override fun buildSingle(param: AdidasUserCredentials) =
        Single.fromCallable(LoginUseCaseCallable(this, param))
}

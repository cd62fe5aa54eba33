package app.resetpassword.data

import app.account.repository.AccountRepository
import app.usecase.SingleUseCase
import s.b.Single
import s.b.d0.e.f.SingleFromCallable

class ResetPasswordUseCase(
    private val accountRepository: AccountRepository,
) : SingleUseCase<String, Unit>() {

  override fun buildSingle(param: String): Single<Unit> {
    // The repository call runs on each subscription; a thrown exception becomes the Single's
    // error.
    return SingleFromCallable { accountRepository.resetPassword(param) }
  }
}

package app.resetpassword.data

import app.account.repository.AccountRepository
import app.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class ResetPasswordUseCase(
    private val accountRepository: AccountRepository,
) : SingleUseCase<String, Unit>() {

  override fun buildSingle(param: String): Single<Unit> {
    // The repository call runs on each subscription; a thrown exception becomes the Single's
    // error.
    return SingleFromCallable { accountRepository.resetPassword(param) }
  }
}

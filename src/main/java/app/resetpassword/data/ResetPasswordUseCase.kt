/*
 * Turns a string parameter into a Single that calls accountRepository.requestGdprData with it and
 * emits the repository's Result.
 */
package app.resetpassword.data

import app.account.repository.AccountRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class ResetPasswordUseCase(
    private val accountRepository: AccountRepository,
) : SingleUseCase<String, Result<Failure, Unit>>() {

  override fun buildSingle(param: String): Single<Result<Failure, Unit>> {
    // SingleFromCallable defers the repository call until subscription and repeats it for each
    // subscriber; an exception it throws reaches the subscriber as an error.
    return SingleFromCallable { accountRepository.requestGdprData(param) }
  }
}

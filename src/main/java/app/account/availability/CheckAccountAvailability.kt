/*
 * Wraps the blocking repository lookup of an e-mail's account status in a Single; the lookup runs
 * on subscription, and its Result, success or failure, is emitted as the single value.
 */
package app.account.availability

import app.account.repository.AccountCreationResult
import app.account.repository.AccountRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class CheckAccountAvailability(private val userAccountRepository: AccountRepository) :
    SingleUseCase<String, Result<Failure, AccountCreationResult>>() {

    override fun buildSingle(param: String): Single<Result<Failure, AccountCreationResult>> =
        SingleFromCallable { userAccountRepository.fetchAccountStatus(param) }

}

/*
 * Wraps an account data update in a Single. The given user id becomes an AccountDataRequest with a
 * null sub-division and is passed to updateAccountData on each subscription.
 */
package app.account.repository

import app.usecase.SingleUseCase
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class UserDataRequestUseCase(private val userAccountRepository: AccountRepository) :
    SingleUseCase<String, Result<Failure, Unit>>() {
    override fun buildSingle(param: String): Single<Result<Failure, Unit>> {
        return Single.fromCallable {
            userAccountRepository.updateAccountData(AccountDataRequest(param, null))
        }
    }
}

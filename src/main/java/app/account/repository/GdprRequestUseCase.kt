/*
 * Wraps an account data request in a Single. The user id becomes an AccountDataRequest with no
 * sub-division and goes to requestAccountData each time the Single is subscribed.
 */
package app.account.repository

import app.usecase.SingleUseCase
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class GdprRequestUseCase(private val accountRepository: AccountRepository) :
    SingleUseCase<String, Result<Failure, Unit>>() {
    override fun buildSingle(param: String): Single<Result<Failure, Unit>> {
        return Single.fromCallable { accountRepository.requestAccountData(AccountDataRequest(param, null)) }
    }
}

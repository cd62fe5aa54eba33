package app.account.usecase

import app.account.repository.AccountDataRequest
import app.account.repository.AccountRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

/**
 * Written from its callers and its twin ([RequestCallable]): the CCPA data request of the account
 * with the given id, for California, as [CreateAccountUseCase] deletes (`POST accounts/{id}/data-requests`).
 */
class RetrieveAccountUseCase(@JvmField val accountRepository: AccountRepository) : SingleUseCase<String, Result<Failure, Unit>>() {
    @Suppress("UNCHECKED_CAST")
    override fun buildSingle(param: String): Single<Result<Failure, Unit>> =
        Single.fromCallable(RequestCallable(this, AccountDataRequest(param, "CA"))) as Single<Result<Failure, Unit>>
}

package app.account.usecase

import app.account.repository.AccountRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

/**
 * Written from its callers and its twin ([UserCallable]): the CCPA deletion of the account with
 * the given id, for California (`DELETE accounts/{id}?subDivision=CA`).
 */
class CreateAccountUseCase(@JvmField val accountRepository: AccountRepository) : SingleUseCase<String, Result<Failure, Unit>>() {
    @Suppress("UNCHECKED_CAST")
    override fun buildSingle(param: String): Single<Result<Failure, Unit>> =
        Single.fromCallable(UserCallable(param, this)) as Single<Result<Failure, Unit>>
}

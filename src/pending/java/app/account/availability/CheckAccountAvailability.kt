package app.account.availability

import app.account.repository.AccountCreationResult
import app.account.repository.AccountRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import s.b.Single
import s.b.d0.e.f.SingleFromCallable

class CheckAccountAvailability(private val userAccountRepository: AccountRepository) :
    SingleUseCase<String, Result<Failure, AccountCreationResult>>() {

    /**
     * The repository call is wrapped in a callable, so it runs when the Single is subscribed, not
     * when execute is called.
     */
    override fun buildSingle(param: String): Single<Result<Failure, AccountCreationResult>> =
        SingleFromCallable { userAccountRepository.fetchAccountStatus(param) }

}

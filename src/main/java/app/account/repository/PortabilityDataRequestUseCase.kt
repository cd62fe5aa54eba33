/*
 * Wraps requestPortabilityData in a Single that needs no input. The repository call runs once per
 * subscription, and anything it throws is emitted as an error.
 */
package app.account.repository

import app.usecase.SingleUseCase
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class PortabilityDataRequestUseCase(private val userAccountRepository: AccountRepository) :
    SingleUseCase<Unit, Result<Failure, Unit>>() {

    override fun buildSingle(param: Unit): Single<Result<Failure, Unit>> {
        return Single.fromCallable {
            userAccountRepository.requestPortabilityData()
        }
    }
}

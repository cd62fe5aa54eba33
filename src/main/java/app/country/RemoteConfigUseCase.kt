/*
 * Runs ConfigRepository.loadConfiguration on subscription and emits its Result, so a Failure
 * inside that Result arrives as a normal emission, not a Single error.
 */
package app.country

import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class RemoteConfigUseCase(private val configRepository : ConfigRepository) : SingleUseCase<Unit, Result<Failure, Unit>>() {

	override fun buildSingle(param : Unit): Single<Result<Failure, Unit>> = SingleFromCallable {
		configRepository.loadConfiguration()
	}
}

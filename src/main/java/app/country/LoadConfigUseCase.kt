/*
 * Wraps ConfigRepository.getSettings in a Single, so settings are read on subscription and emitted
 * as a GmrConfiguration.
 */
package app.country

import app.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class LoadConfigUseCase(
	private val configRepository : ConfigRepository,
) : SingleUseCase<Unit, GmrConfiguration>() {

	override fun buildSingle(param : Unit): Single<GmrConfiguration> = SingleFromCallable {
		configRepository.getSettings()
	}
}

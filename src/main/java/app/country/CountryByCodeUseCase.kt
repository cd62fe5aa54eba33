/*
 * Finds a state of the saved country by its code, reading the code from OnboardingSession and the
 * Country from ConfigRepository.
 */
package app.country

import app.gmr.user.usecase.OnboardingSession
import app.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class CountryByCodeUseCase(
	private val userSettingsRepository : OnboardingSession,
	private val configRepository : ConfigRepository,
) : SingleUseCase<String, State?>() {

	/**
	 * A missing code, country, state list or match makes this null, which RxJava 2 turns into an
	 * error.
	 */
	override fun buildSingle(param : String): Single<State?> = SingleFromCallable {
		userSettingsRepository.getCountryCode()
			?.let { configRepository.getCountry(it) }
			?.states
			?.firstOrNull { it.code == param }
	}
}

package app.country

import app.gmr.user.usecase.OnboardingSession
import app.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class SelectedCountryUseCase(
	private val configRepository : ConfigRepository,
	private val userSettingsRepository : OnboardingSession,
) : SingleUseCase<Unit, Country?>() {

	/**
	 * With no saved country the callable returns null, which RxJava 2 delivers as an error, not a
	 * value.
	 */
	override fun buildSingle(param : Unit): Single<Country?> = SingleFromCallable {
		userSettingsRepository.findSelectedCountry()
			?.let { configRepository.getCountry(it) }
	}
}

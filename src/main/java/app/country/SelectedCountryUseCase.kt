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
	 * With no saved country the stored default code matches no country, and the Single fails; a
	 * null country would fail it too, as RxJava 2 delivers a null from the callable as an error.
	 */
	override fun buildSingle(param : Unit): Single<Country?> = SingleFromCallable {
		userSettingsRepository.getCountryCode()
			?.let { configRepository.getCountry(it) }
	}
}

/*
 * Stores the selected country's code in OnboardingSession once the built Single is subscribed,
 * then emits Unit.
 */
package app.country

import app.countryselection.SelectableCountry
import app.gmr.user.usecase.OnboardingSession
import app.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable

class GetUserSettingsUseCase(
	private val userSettingsRepository : OnboardingSession,
) : SingleUseCase<SelectableCountry, Unit>() {

	/**
	 * Only countryCode is read from the SelectableCountry.
	 */
	override fun buildSingle(param : SelectableCountry): Single<Unit> = SingleFromCallable {
		userSettingsRepository.setCountryCode(param.countryCode)
	}
}

/*
 * Holds a heat zones repository and an onboarding session, with no methods.
 */
package app.feature.mapping

import app.gmr.user.usecase.OnboardingSession

class GoalsUseCase(
    val repository: HeatZonesRepository,
    @JvmField val userSettingsRepository: OnboardingSession
)

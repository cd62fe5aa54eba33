package app.feature.mapping

import app.gmr.user.usecase.OnboardingSession

/**
 * Holds only the two injected dependencies and declares no methods.
 */
class GoalsUseCase(
    private val repository: HeatZonesRepository,
    private val userSettingsRepository: OnboardingSession
)

package app.feature.mapping

import app.user.usecase.CustomPresetHolder

/**
 * Holds only the two injected dependencies and declares no methods.
 */
class GoalsUseCase(
    private val repository: HeatZonesRepository,
    private val userSettingsRepository: CustomPresetHolder
)

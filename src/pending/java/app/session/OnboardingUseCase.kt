package app.session

import app.auth.token.TokenManager
import app.usecase.SingleUseCase
import app.gmr.user.usecase.OnboardingSession
import io.reactivex.Single
import javax.inject.Inject

internal class OnboardingUseCase @Inject constructor(
    private val userSettingsRepository: OnboardingSession,
    private val tokenManager: TokenManager,
) : SingleUseCase<Unit, OnboardingState>() {

    /**
     * Runs lazily on each subscription, so the session and last step are read at subscribe time.
     */
    override fun buildSingle(params: Unit): Single<OnboardingState> =
        Single.fromCallable {
            when {
                // Without a session, any stored step is ignored and onboarding starts over.
                tokenManager.currentToken() == null -> OnboardingState.OnboardingStart
                else -> OnboardingState.Onboarding(
                    step = userSettingsRepository.getLastStep()
                )
            }
        }
}

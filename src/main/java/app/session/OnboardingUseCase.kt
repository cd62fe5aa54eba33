/*
 * Computes the onboarding state lazily: each subscription runs SessionStateCallable, given this
 * use case, whose session and token manager are public fields.
 */
package app.session

import app.auth.token.TokenManager
import app.usecase.SingleUseCase
import app.gmr.user.usecase.OnboardingSession
import io.reactivex.Single
import javax.inject.Inject

class OnboardingUseCase @Inject constructor(
    @JvmField val userSettingsRepository: OnboardingSession,
    @JvmField val tokenManager: TokenManager,
) : SingleUseCase<Unit, OnboardingState>() {

    override fun buildSingle(params: Unit): Single<OnboardingState> =
        Single.fromCallable(SessionStateCallable(this))
}

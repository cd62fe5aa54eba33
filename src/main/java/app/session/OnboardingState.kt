/*
 * Either a particular onboarding step, Welcome unless given, or the onboarding start.
 */
package app.session

import app.gmr.user.usecase.OnboardingStep

sealed class OnboardingState {
    data class StepState(val step: OnboardingStep = OnboardingStep.Welcome) : OnboardingState()
    object OnboardingStart : OnboardingState()
}

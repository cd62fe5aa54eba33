/*
 * Computes the onboarding state when called. A linked user gets the start state. Otherwise the
 * stored step is returned, after a logout if that step lies in the linking range and no token
 * exists.
 */
package app.session;

import app.gmr.user.usecase.OnboardingStep;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStateCallable implements Callable<OnboardingState> {
    public final OnboardingUseCase owner;

    public SessionStateCallable(OnboardingUseCase onboardingUseCase) {
        this.owner = onboardingUseCase;
    }

    @Override // java.util.concurrent.Callable
    public final OnboardingState call() {
        OnboardingUseCase onboardingUseCase = this.owner;
        Intrinsics.checkNotNullParameter(onboardingUseCase, "this$0");
        // Linked users skip both the step check and the token check.
        if (onboardingUseCase.userSettingsRepository.isLinked()) {
            return OnboardingState.OnboardingStart.INSTANCE;
        }
        OnboardingStep currentStep = onboardingUseCase.userSettingsRepository.getOnboardingStep();
        OnboardingStep onboardingStep = OnboardingStep.Personalization;
        // Steps compare by enum order, so the range is inclusive at both ends. Personalization,
        // FifaLinking and any step declared between them all count.
        boolean isLinkingStep = currentStep.compareTo(OnboardingStep.FifaLinking) <= 0 && currentStep.compareTo(onboardingStep) >= 0;
        // A step from Personalization to FifaLinking without a token logs the user out
        if (isLinkingStep && onboardingUseCase.tokenManager.currentToken() == null) {
            // The stored step is still returned after logout, not a reset state.
            onboardingUseCase.tokenManager.logout();
        }
        return new OnboardingState.StepState(currentStep);
    }
}

/*
 * Dagger factory that builds a new OnboardingUseCase on each get, from the onboarding session and
 * token manager providers.
 */
package app.session;

import app.auth.token.TokenManager;
import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory {
    public final Provider<OnboardingSession> sessionProvider;
    public final Provider<TokenManager> tokenManagerProvider;

    public SessionFactory(Provider<OnboardingSession> sessionProvider, Provider<TokenManager> tokenManagerProvider) {
        this.sessionProvider = sessionProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The session provider is read before the token manager, and each call makes a fresh use
        // case.
        return new OnboardingUseCase(this.sessionProvider.get(), this.tokenManagerProvider.get());
    }
}

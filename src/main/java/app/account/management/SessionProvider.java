/*
 * Dagger factory that resolves an OnboardingSession on each get() call and returns a new
 * UserSettingsViewModel built from it.
 */
package app.account.management;

import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionProvider implements Factory {
    public final Provider<OnboardingSession> onboardingSessionProvider;

    public SessionProvider(Provider<OnboardingSession> sessionProvider) {
        this.onboardingSessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        OnboardingSession onboardingSession = this.onboardingSessionProvider.get();
        return new UserSettingsViewModel(onboardingSession);
    }
}

/*
 * Dagger factory that builds a new GetUserSettingsUseCase on each get call from the
 * OnboardingSession provider, its only dependency.
 */
package app.country;

import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<OnboardingSession> sourceProvider;

    public RepositoryFactory(Provider<OnboardingSession> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new GetUserSettingsUseCase(this.sourceProvider.get());
    }
}

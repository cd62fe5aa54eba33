/*
 * Dagger factory that builds a new config use case on each get call from a user repository, a
 * ConfigRepository and an OnboardingSession.
 */
package app.profile.di;

import app.country.ConfigRepository;
import app.gmr.user.usecase.GmrUserRepository;
import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory {
    public final Provider<GmrUserRepository> repositoryProvider;
    public final Provider<ConfigRepository> useCaseProvider;
    public final Provider<OnboardingSession> sessionProvider;

    public ProfilePresenterFactory(Provider<GmrUserRepository> repositoryProvider, Provider<ConfigRepository> useCaseProvider, Provider<OnboardingSession> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // The three providers are read on every call, in the constructor's parameter order, and
        // the session is fetched inline as the last argument.
        GmrUserRepository gmrUserRepository = this.repositoryProvider.get();
        ConfigRepository configRepository = this.useCaseProvider.get();
        return new GetFifaConfigUseCase(gmrUserRepository, configRepository, this.sessionProvider.get());
    }
}

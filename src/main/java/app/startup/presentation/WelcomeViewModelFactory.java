/*
 * Dagger factory for StartupViewModel. Each get() call pulls one instance from each of its four
 * providers and passes them to the constructor in the same order they are read. The order is
 * remote config, onboarding, JWT user lookup, then UjtInfoCache. Each field's role is given by its
 * Provider type parameter.
 */
package app.startup.presentation;

import app.auth.session.GetUserFromJwtUseCase;
import app.country.RemoteConfigUseCase;
import app.ralvonia.connection.UjtInfoCache;
import app.session.OnboardingUseCase;

public final class WelcomeViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RemoteConfigUseCase> configProvider;

    public final javax.inject.Provider<OnboardingUseCase> pageProvider;

    public final javax.inject.Provider<GetUserFromJwtUseCase> trackerProvider;

    public final javax.inject.Provider<UjtInfoCache> preferencesProvider;

    public WelcomeViewModelFactory(javax.inject.Provider<RemoteConfigUseCase> configProvider,
                                   javax.inject.Provider<OnboardingUseCase> pageProvider,
                                   javax.inject.Provider<GetUserFromJwtUseCase> trackerProvider,
                                   javax.inject.Provider<UjtInfoCache> preferencesProvider) {
        this.configProvider = configProvider;
        this.pageProvider = pageProvider;
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        RemoteConfigUseCase remoteConfigUseCase = this.configProvider.get();
        OnboardingUseCase onboardingUseCase = this.pageProvider.get();
        GetUserFromJwtUseCase getUserFromJwtUseCase = this.trackerProvider.get();
        UjtInfoCache ujtInfoCache = this.preferencesProvider.get();
        // Every provider is asked on every call. Whether instances are shared between view models
        // therefore depends on how each provider is scoped.
        return new StartupViewModel(remoteConfigUseCase,
                onboardingUseCase, getUserFromJwtUseCase, ujtInfoCache);
    }
}

package app.startup.presentation;

import app.auth.session.GetUserFromJwtUseCase;
import app.country.RemoteConfigUseCase;
import app.ralvonia.connection.UjtInfoCache;
import app.session.OnboardingUseCase;

/**
 * Builds a new StartupViewModel on each get from four provided dependencies.
 */
public final class WelcomeViewModelFactory implements r.a.c {
    public final t.a.a<RemoteConfigUseCase> configProvider;

    public final t.a.a<OnboardingUseCase> pageProvider;

    public final t.a.a<GetUserFromJwtUseCase> trackerProvider;

    public final t.a.a<UjtInfoCache> preferencesProvider;

    public WelcomeViewModelFactory(t.a.a<RemoteConfigUseCase> configProvider,
                                   t.a.a<OnboardingUseCase> pageProvider,
                                   t.a.a<GetUserFromJwtUseCase> trackerProvider,
                                   t.a.a<UjtInfoCache> preferencesProvider) {
        this.configProvider = configProvider;
        this.pageProvider = pageProvider;
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Each provider is read once per get, in the order of StartupViewModel's constructor
        // parameters.
        RemoteConfigUseCase remoteConfigUseCase = this.configProvider.get();
        OnboardingUseCase onboardingUseCase = this.pageProvider.get();
        GetUserFromJwtUseCase getUserFromJwtUseCase = this.trackerProvider.get();
        UjtInfoCache ujtInfoCache = this.preferencesProvider.get();
        return new StartupViewModel(remoteConfigUseCase,
                onboardingUseCase, getUserFromJwtUseCase, ujtInfoCache);
    }
}

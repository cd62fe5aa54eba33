package app.goals.statistics;

import app.feature.mapping.GraphUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.onboarding.pairing.NetworkMonitor;

/**
 * Builds a new GraphViewModel on every get(). Each dependency is taken from its provider at call
 * time, not when the factory is constructed.
 */
public final class StatsViewModelFactory
        implements r.a.c {

    public final t.a.a<GraphUseCase> repositoryProvider;
    public final t.a.a<NetworkMonitor> userSessionProvider;
    public final t.a.a<OnboardingSession> apiClientProvider;

    public StatsViewModelFactory(t.a.a<GraphUseCase> statsRepositoryProvider,
                                 t.a.a<NetworkMonitor> userSessionProvider,
                                 t.a.a<OnboardingSession> apiClientProvider) {

        this.repositoryProvider = statsRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {

        GraphUseCase repository = this.repositoryProvider.get();
        NetworkMonitor userSession = this.userSessionProvider.get();
        OnboardingSession apiClient = this.apiClientProvider.get();

        return new GraphViewModel(repository, userSession, apiClient);
    }
}

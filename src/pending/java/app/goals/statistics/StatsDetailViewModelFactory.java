package app.goals.statistics;

import app.feature.mapping.GraphUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.onboarding.pairing.NetworkMonitor;

/**
 * Takes the same three providers as StatsViewModelFactory but yields a StatisticsChartViewModel. A
 * fresh instance is built on every get(), querying each provider at that moment.
 */
public final class StatsDetailViewModelFactory
        implements r.a.c {

    public final t.a.a<GraphUseCase> repositoryProvider;
    public final t.a.a<NetworkMonitor> userSessionProvider;

    public final t.a.a<OnboardingSession> apiClientProvider;

    public StatsDetailViewModelFactory(t.a.a<GraphUseCase> statsRepositoryProvider,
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

        return new StatisticsChartViewModel(repository, userSession, apiClient);
    }
}

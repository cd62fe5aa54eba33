/*
 * Dagger factory that creates a new StatisticsChartViewModel on every get call from a
 * GraphUseCase, a NetworkMonitor and an OnboardingSession, passed in that order.
 */
package app.goals.statistics;

import app.feature.mapping.GraphUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.onboarding.pairing.NetworkMonitor;

public final class StatsDetailViewModelFactory
        implements dagger.internal.Factory {

    public final javax.inject.Provider<GraphUseCase> repositoryProvider;
    public final javax.inject.Provider<NetworkMonitor> userSessionProvider;

    public final javax.inject.Provider<OnboardingSession> apiClientProvider;

    public StatsDetailViewModelFactory(javax.inject.Provider<GraphUseCase> statsRepositoryProvider,
                                       javax.inject.Provider<NetworkMonitor> userSessionProvider,
                                       javax.inject.Provider<OnboardingSession> apiClientProvider) {

        // The constructor parameter statsRepositoryProvider is stored as repositoryProvider; both
        // names refer to the GraphUseCase provider.
        this.repositoryProvider = statsRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {

        // The providers are queried on each get call, so the factory keeps no instance between
        // calls and every call yields a separate view model.
        GraphUseCase repository = this.repositoryProvider.get();
        NetworkMonitor userSession = this.userSessionProvider.get();
        OnboardingSession apiClient = this.apiClientProvider.get();

        return new StatisticsChartViewModel(repository, userSession, apiClient);
    }
}

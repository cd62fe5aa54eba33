/*
 * Dagger factory that builds a new StatisticsViewModel on each get call from four providers. Their
 * values go to the constructor in field order: a LoadConfigUseCase, a GraphUseCase, a
 * NetworkMonitor and an OnboardingSession.
 */
package app.goals.statistics;

import app.country.LoadConfigUseCase;
import app.feature.mapping.GraphUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.onboarding.pairing.NetworkMonitor;

public final class LevelViewModelFactory
        implements dagger.internal.Factory {

    public final javax.inject.Provider<LoadConfigUseCase> statsRepositoryProvider;
    public final javax.inject.Provider<GraphUseCase> userSessionProvider;
    public final javax.inject.Provider<NetworkMonitor> dataSourceProvider;
    public final javax.inject.Provider<OnboardingSession> apiClientProvider;

    public LevelViewModelFactory(javax.inject.Provider<LoadConfigUseCase> statsRepositoryProvider, javax.inject.Provider<GraphUseCase> userSessionProvider,
                                 javax.inject.Provider<NetworkMonitor> dataSourceProvider,
                                 javax.inject.Provider<OnboardingSession> apiClientProvider) {

        this.statsRepositoryProvider = statsRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {

        // Each provider is read once per get call. The field names do not describe the types they
        // supply, so match the arguments to StatisticsViewModel by type, not by name, when
        // changing this order.
        LoadConfigUseCase gmrConfigRepository = this.statsRepositoryProvider.get();
        GraphUseCase analyticsRepository = this.userSessionProvider.get();
        NetworkMonitor userSession = this.dataSourceProvider.get();
        OnboardingSession apiClient = this.apiClientProvider.get();

        return new StatisticsViewModel(gmrConfigRepository, analyticsRepository, userSession, apiClient);
    }
}

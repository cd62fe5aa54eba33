/*
 * Dagger factory that creates a new GraphViewModel on each get call. It takes the same three
 * provider types as the chart view model factory: GraphUseCase, NetworkMonitor and
 * OnboardingSession, in that order.
 */
package app.goals.statistics;

import app.feature.mapping.GraphUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.onboarding.pairing.NetworkMonitor;

public final class StatsViewModelFactory
        implements dagger.internal.Factory {

    public final javax.inject.Provider<GraphUseCase> repositoryProvider;
    public final javax.inject.Provider<NetworkMonitor> userSessionProvider;
    public final javax.inject.Provider<OnboardingSession> apiClientProvider;

    public StatsViewModelFactory(javax.inject.Provider<GraphUseCase> statsRepositoryProvider,
                                 javax.inject.Provider<NetworkMonitor> userSessionProvider,
                                 javax.inject.Provider<OnboardingSession> apiClientProvider) {

        this.repositoryProvider = statsRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {

        // All three values are taken from their providers before construction, so an exception
        // from any provider ends get before a view model exists.
        GraphUseCase repository = this.repositoryProvider.get();
        NetworkMonitor userSession = this.userSessionProvider.get();
        OnboardingSession apiClient = this.apiClientProvider.get();

        return new GraphViewModel(repository, userSession, apiClient);
    }
}

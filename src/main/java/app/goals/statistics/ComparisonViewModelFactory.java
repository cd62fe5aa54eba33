/*
 * Dagger factory whose get call takes a GoalsUseCase and a NetworkMonitor from the two providers
 * and passes them, in that order, to a new PlacementsViewModel. Nothing is cached, so each call
 * builds a separate view model.
 */
package app.goals.statistics;

import app.feature.mapping.GoalsUseCase;
import app.onboarding.pairing.NetworkMonitor;

public final class ComparisonViewModelFactory
        implements dagger.internal.Factory {

    public final javax.inject.Provider<GoalsUseCase> repositoryProvider;
    public final javax.inject.Provider<NetworkMonitor> userSessionProvider;

    public ComparisonViewModelFactory(javax.inject.Provider<GoalsUseCase> repositoryProvider, javax.inject.Provider<NetworkMonitor> userSessionProvider) {

        this.repositoryProvider = repositoryProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public Object get() {

        GoalsUseCase repository = this.repositoryProvider.get();
        NetworkMonitor userSession = this.userSessionProvider.get();

        return new PlacementsViewModel(repository, userSession);
    }
}

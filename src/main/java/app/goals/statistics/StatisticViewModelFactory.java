/*
 * Dagger factory that builds a GoalsViewModel from a repository wrapper and a network monitor,
 * taking each one from its provider.
 */
package app.goals.statistics;

import app.feature.mapping.RepositoryWrapper;
import app.onboarding.pairing.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticViewModelFactory implements Factory {
    public final Provider<NetworkMonitor> serviceProvider;
    public final Provider<RepositoryWrapper> repositoryProvider;

    /**
     * The repository provider comes first and the network monitor provider second, matching the
     * argument order later passed to GoalsViewModel.
     */
    public StatisticViewModelFactory(Provider<RepositoryWrapper> repositoryProvider, Provider<NetworkMonitor> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        RepositoryWrapper repositoryWrapper = this.repositoryProvider.get();
        NetworkMonitor networkMonitor = this.serviceProvider.get();
        // Both providers are queried on each get call and a new view model is returned every time.
        // Whether the dependencies themselves are shared depends on the providers.
        return new GoalsViewModel(repositoryWrapper, networkMonitor);
    }
}

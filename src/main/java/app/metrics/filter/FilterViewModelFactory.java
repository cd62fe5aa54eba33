/*
 * Dagger factory that builds a new MetricsFilterViewModel on every get(). It takes a
 * MetricsViewModel and a NetworkMonitor from the injected providers at the moment of the call and
 * passes them in that order.
 */
package app.metrics.filter;

import app.metrics.domain.MetricsViewModel;
import app.onboarding.pairing.NetworkMonitor;

public final class FilterViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MetricsViewModel> filterUpdatesProvider;
    public final javax.inject.Provider<NetworkMonitor> serviceProvider;

    public FilterViewModelFactory(javax.inject.Provider<MetricsViewModel> filterUpdatesProvider, javax.inject.Provider<NetworkMonitor> serviceProvider) {
        this.filterUpdatesProvider = filterUpdatesProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public Object get() {
        return new MetricsFilterViewModel(this.filterUpdatesProvider.get(), this.serviceProvider.get());
    }
}

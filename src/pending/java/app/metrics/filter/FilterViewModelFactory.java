package app.metrics.filter;

import app.metrics.domain.MetricsViewModel;
import app.onboarding.pairing.NetworkMonitor;

/**
 * Each get() builds a new MetricsFilterViewModel, calling both providers at that moment rather
 * than caching their values.
 */
public final class FilterViewModelFactory implements r.a.c {
    public final t.a.a<MetricsViewModel> filterUpdatesProvider;
    public final t.a.a<NetworkMonitor> serviceProvider;

    public FilterViewModelFactory(t.a.a<MetricsViewModel> filterUpdatesProvider, t.a.a<NetworkMonitor> serviceProvider) {
        this.filterUpdatesProvider = filterUpdatesProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override // r.a.c, t.a.a
    public Object get() {
        return new MetricsFilterViewModel(this.filterUpdatesProvider.get(), this.serviceProvider.get());
    }
}

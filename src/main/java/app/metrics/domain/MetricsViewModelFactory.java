/*
 * Dagger factory that, on each get, resolves the metrics repository and the cache control provider
 * and constructs a new MetricsViewModel from them.
 */
package app.metrics.domain;

import app.statistic.repository.CacheControlProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsViewModelFactory implements Factory
{
    public final Provider<MetricsRepository> repositoryProvider;
    public final Provider<CacheControlProvider> cacheControlProvider;

    public MetricsViewModelFactory(Provider<MetricsRepository> repositoryProvider, Provider<CacheControlProvider> cacheControlProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheControlProvider = cacheControlProvider;
    }

    @Override
    public Object get() {
        // Both providers are called on every get, so each view model receives whatever instances
        // those bindings supply at that moment.
        MetricsRepository repository = this.repositoryProvider.get();
        CacheControlProvider cacheControl = this.cacheControlProvider.get();
        return new MetricsViewModel(repository, cacheControl);
    }
}

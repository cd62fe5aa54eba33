/*
 * Dagger factory that builds a GraphUseCase from three providers: a metrics repository, a
 * cache-control provider and a config repository. Each get() call resolves all three in that order
 * and returns a fresh GraphUseCase.
 */
package app.feature.mapping;

import app.country.ConfigRepository;
import app.statistic.repository.CacheControlProvider;

public final class PresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MetricsRepository> firstProvider;
    public final javax.inject.Provider<CacheControlProvider> helperProvider;
    public final javax.inject.Provider<ConfigRepository> repositoryProvider;

    public PresenterFactory(javax.inject.Provider<MetricsRepository> metricsRepositoryProvider, javax.inject.Provider<CacheControlProvider> cacheControlProviderProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        this.firstProvider = metricsRepositoryProvider;
        this.helperProvider = cacheControlProviderProvider;
        this.repositoryProvider = configRepositoryProvider;
    }

    @Override
    public Object get() {
        MetricsRepository metricsRepository = this.firstProvider.get();
        CacheControlProvider cacheControlProvider = this.helperProvider.get();
        ConfigRepository configRepository = this.repositoryProvider.get();
        // The argument order must match GraphUseCase's constructor. The field names do not reflect
        // the types they hold, so match each argument by its type.
        return new GraphUseCase(metricsRepository, cacheControlProvider, configRepository);
    }
}

package app.feature.mapping;

import app.country.ConfigRepository;
import app.statistic.repository.CacheControlProvider;

public final class PresenterFactory implements r.a.c {
    public final t.a.a<MetricsRepository> firstProvider;
    public final t.a.a<CacheControlProvider> helperProvider;
    public final t.a.a<ConfigRepository> repositoryProvider;

    /**
     * Providers are taken as metrics, cache-control, config; get() passes their values to
     * GraphUseCase in that same order.
     */
    public PresenterFactory(t.a.a<MetricsRepository> metricsRepositoryProvider, t.a.a<CacheControlProvider> cacheControlProviderProvider, t.a.a<ConfigRepository> configRepositoryProvider) {
        this.firstProvider = metricsRepositoryProvider;
        this.helperProvider = cacheControlProviderProvider;
        this.repositoryProvider = configRepositoryProvider;
    }

    @Override
    public Object get() {
        // Every call queries all three providers and returns a new GraphUseCase.
        MetricsRepository metricsRepository = this.firstProvider.get();
        CacheControlProvider cacheControlProvider = this.helperProvider.get();
        ConfigRepository configRepository = this.repositoryProvider.get();
        return new GraphUseCase(metricsRepository, cacheControlProvider, configRepository);
    }
}

/*
 * Dagger factory that resolves the MetricsApi provider on each get and wraps the result in a new
 * RemoteMetricsRepository.
 */
package app.metrics.data.mapping;

import app.metrics.api.MetricsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteMetricsRepositoryFactory implements Factory
{
    public final Provider<MetricsApi> metricsApiProvider;

    public RemoteMetricsRepositoryFactory(Provider<MetricsApi> provider) {
        metricsApiProvider = provider;
    }

    @Override
    public Object get() {
        MetricsApi metricsApi = this.metricsApiProvider.get();
        return new RemoteMetricsRepository(metricsApi);
    }
}

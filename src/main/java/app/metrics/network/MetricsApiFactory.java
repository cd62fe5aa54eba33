/*
 * Dagger factory that creates the MetricsApi implementation from the injected Retrofit instance.
 */
package app.metrics.network;

import app.metrics.api.MetricsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import java.util.Objects;

public final class MetricsApiFactory implements Factory
{
    public final MetricsPlaceholder metricsPlaceholder;
    public final Provider<Retrofit> retrofitProvider;

    public MetricsApiFactory(MetricsPlaceholder metricsPlaceholder, Provider<Retrofit> provider) {
        this.metricsPlaceholder = metricsPlaceholder;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        MetricsPlaceholder metricsPlaceholder = this.metricsPlaceholder;
        Retrofit retrofit = this.retrofitProvider.get();
        // requireNonNull throws NullPointerException if the module instance is null, before the
        // API is created. retrofit.create builds an implementation of the MetricsApi interface
        // from its annotations.
        Objects.requireNonNull(metricsPlaceholder);
        Object api = retrofit.create(MetricsApi.class);
        return (MetricsApi)api;
    }
}

/*
 * Supplies a StatsApi implementation made by Retrofit, as a Dagger factory. Each get() call asks
 * the provider for Retrofit, null-checks the module and Retrofit, then creates a proxy for the
 * interface.
 */
package app.data.service;

import java.util.Objects;

import retrofit2.Retrofit;

import app.statistic.api.StatsApi;
import kotlin.jvm.internal.Intrinsics;

public final class StatsServiceFactory implements dagger.internal.Factory {
    public final ApiServiceModule module;
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public StatsServiceFactory(ApiServiceModule apiModule, javax.inject.Provider<Retrofit> retrofit) {
        this.module = apiModule;
        this.retrofitProvider = retrofit;
    }

    @Override
    public Object get() {
        ApiServiceModule apiModule = this.module;
        // The provider is queried on every get() call, so whichever instance it returns, shared or
        // new, backs the created proxy.
        Retrofit retrofit = this.retrofitProvider.get();
        Objects.requireNonNull(apiModule);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(StatsApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(StatsApiService::class.java)");
        return (StatsApi) create;
    }
}

/*
 * Supplies a PlacementsApi implementation made by Retrofit, as a Dagger factory. Every get() call
 * fetches Retrofit from the provider, null-checks the module and the Retrofit instance, then
 * creates a proxy for the interface.
 */
package app.data.service;

import java.util.Objects;

import retrofit2.Retrofit;

import app.statistic.api.PlacementsApi;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementsServiceFactory implements dagger.internal.Factory {
    public final ApiServiceModule module;
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public PlacementsServiceFactory(ApiServiceModule apiModule, javax.inject.Provider<Retrofit> retrofit) {
        this.module = apiModule;
        this.retrofitProvider = retrofit;
    }

    @Override
    public Object get() {
        ApiServiceModule apiModule = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        Objects.requireNonNull(apiModule);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(PlacementsApi.class);
        // The Kotlin intrinsic throws if create returned null. The string only labels that failure
        // and does not choose which interface is created.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(PlacementsApiService::class.java)");
        return (PlacementsApi) create;
    }
}

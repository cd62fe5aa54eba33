/*
 * Supplies a GoalsApi implementation made by Retrofit, as a Dagger factory. Each get() call pulls
 * the current Retrofit from its provider, checks both inputs for null and asks Retrofit to create
 * a proxy for the interface.
 */
package app.data.service;

import java.util.Objects;

import retrofit2.Retrofit;

import app.statistic.api.GoalsApi;
import kotlin.jvm.internal.Intrinsics;

public final class GoalsServiceFactory implements dagger.internal.Factory {
    public final ApiServiceModule module;
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public GoalsServiceFactory(ApiServiceModule apiModule, javax.inject.Provider<Retrofit> retrofit) {
        this.module = apiModule;
        this.retrofitProvider = retrofit;
    }

    @Override
    public Object get() {
        ApiServiceModule apiModule = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // Throws NullPointerException if the module is null. The module has no other part in
        // building the service.
        Objects.requireNonNull(apiModule);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(GoalsApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(GoalsApiService::class.java)");
        return (GoalsApi) create;
    }
}

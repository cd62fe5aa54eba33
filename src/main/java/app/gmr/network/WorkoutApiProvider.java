/*
 * Creates the WorkoutApi implementation by asking the injected Retrofit to generate it. Its
 * endpoint methods therefore inherit that Retrofit's base URL, HTTP client, call adapter and
 * converter. A new implementation is created on every get().
 */
package app.gmr.network;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.gmr.workout.api.WorkoutApi;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutApiProvider implements Factory {

    public final SyncConfig module;
    public final Provider<Retrofit> retrofitProvider;

    public WorkoutApiProvider(SyncConfig module, Provider<Retrofit> providerOf) {
        this.module = module;
        this.retrofitProvider = providerOf;
    }

    @Override
    public Object get() {
        SyncConfig module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // retrofit.create returns a dynamic proxy that implements WorkoutApi. The cast below only
        // narrows this Object-typed reference.
        Object api = retrofit.create(WorkoutApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(WorkoutApiService::class.java)");
        return (WorkoutApi) api;
    }
}

package app.data.service;

import java.util.Objects;

import retrofit2.Retrofit;

import app.statistic.api.PlacementsApi;
import u.x.c.j;

public final class PlacementsServiceFactory implements r.a.c {
    public final ApiServiceModule module;
    public final t.a.a<Retrofit> retrofitProvider;

    public PlacementsServiceFactory(ApiServiceModule apiModule, t.a.a<Retrofit> retrofit) {
        this.module = apiModule;
        this.retrofitProvider = retrofit;
    }

    @Override
    public Object get() {
        ApiServiceModule apiModule = this.module;
        // Every get() call re-queries the provider and builds a new PlacementsApi proxy; nothing
        // is cached.
        Retrofit retrofit = this.retrofitProvider.get();
        // A null module throws NullPointerException, and only after the provider call.
        Objects.requireNonNull(apiModule);
        j.e(retrofit, "retrofit");
        Object create = retrofit.create(PlacementsApi.class);
        j.d(create, "retrofit.create(PlacementsApiService::class.java)");
        return (PlacementsApi) create;
    }
}

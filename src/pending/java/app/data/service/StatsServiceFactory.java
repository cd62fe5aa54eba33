package app.data.service;

import java.util.Objects;

import retrofit2.Retrofit;

import app.statistic.api.StatsApi;
import u.x.c.j;

public final class StatsServiceFactory implements r.a.c {
    public final ApiServiceModule module;
    public final t.a.a<Retrofit> retrofitProvider;

    public StatsServiceFactory(ApiServiceModule apiModule, t.a.a<Retrofit> retrofit) {
        this.module = apiModule;
        this.retrofitProvider = retrofit;
    }

    @Override
    public Object get() {
        ApiServiceModule apiModule = this.module;
        // Each get() queries the provider and creates a new StatsApi proxy; nothing is cached.
        Retrofit retrofit = this.retrofitProvider.get();
        // A null module throws NullPointerException, after the provider call.
        Objects.requireNonNull(apiModule);
        j.e(retrofit, "retrofit");
        Object create = retrofit.create(StatsApi.class);
        j.d(create, "retrofit.create(StatsApiService::class.java)");
        return (StatsApi) create;
    }
}

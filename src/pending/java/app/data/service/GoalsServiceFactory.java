package app.data.service;

import java.util.Objects;

import retrofit2.Retrofit;

import app.statistic.api.GoalsApi;
import u.x.c.j;

public final class GoalsServiceFactory implements r.a.c {
    public final ApiServiceModule module;
    public final t.a.a<Retrofit> retrofitProvider;

    public GoalsServiceFactory(ApiServiceModule apiModule, t.a.a<Retrofit> retrofit) {
        this.module = apiModule;
        this.retrofitProvider = retrofit;
    }

    @Override
    public Object get() {
        ApiServiceModule apiModule = this.module;
        // Each get() queries the provider and creates a new GoalsApi proxy; nothing is cached.
        Retrofit retrofit = this.retrofitProvider.get();
        // A null module throws NullPointerException, after the provider call.
        Objects.requireNonNull(apiModule);
        j.e(retrofit, "retrofit");
        Object create = retrofit.create(GoalsApi.class);
        j.d(create, "retrofit.create(GoalsApiService::class.java)");
        return (GoalsApi) create;
    }
}

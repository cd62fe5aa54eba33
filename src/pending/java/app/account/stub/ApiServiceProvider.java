package app.account.stub;

import app.account.api.AccountApi;

import java.util.Objects;

import retrofit2.Retrofit;

import u.x.c.j;

public final class ApiServiceProvider implements r.a.c {
    public final Placeholder module;
    public final t.a.a<Retrofit> retrofitProvider;

    public ApiServiceProvider(Placeholder module, t.a.a<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Placeholder module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        Objects.requireNonNull(module);
        j.e(retrofit, "retrofit");
        // Each get() asks Retrofit for a new AccountApi proxy. The cast holds because create
        // returns the interface type it was given.
        Object create = retrofit.create(AccountApi.class);
        j.d(create, "retrofit.create(MobileGwApiService::class.java)");
        return (AccountApi) create;
    }
}

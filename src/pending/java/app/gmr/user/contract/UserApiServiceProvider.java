package app.gmr.user.contract;

import app.user.data.UserApiService;

import r.a.c;

import retrofit2.Retrofit;

import t.a.a;

public final class UserApiServiceProvider implements c {
    public final a<Retrofit> retrofitProvider;
    public final UserUtils module;

    public UserApiServiceProvider(UserUtils userUtils, a<Retrofit> retrofitProvider) {
        this.module = userUtils;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Retrofit generates the UserApiService implementation from its annotated interface, and each
     * call creates a new one.
     */
    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return retrofit.create(UserApiService.class);
    }
}

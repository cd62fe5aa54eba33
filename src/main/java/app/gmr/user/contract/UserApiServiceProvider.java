/*
 * Dagger factory that asks its provider for a Retrofit and creates a UserApiService implementation
 * from it. The service therefore uses that Retrofit's base URL, HTTP client, Rx call adapter and
 * Gson converter.
 */
package app.gmr.user.contract;

import app.user.data.UserApiService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UserApiServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;
    public final UserUtils module;

    public UserApiServiceProvider(UserUtils userUtils, Provider<Retrofit> retrofitProvider) {
        this.module = userUtils;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return retrofit.create(UserApiService.class);
    }
}

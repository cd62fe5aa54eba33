/*
 * Supplies the AccountApi service. Each get() takes a Retrofit from the injected provider and has
 * it generate an implementation of the AccountApi interface, so that interface's endpoint
 * declarations and the Retrofit setup decide how requests are sent.
 */
package app.account.stub;

import app.account.api.AccountApi;

import java.util.Objects;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceProvider implements dagger.internal.Factory {
    public final Placeholder module;
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(Placeholder module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Placeholder module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // A null module fails here with a NullPointerException, before create is called. The
        // Kotlin check on the next line names the failing parameter if Retrofit is null.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AccountApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MobileGwApiService::class.java)");
        return (AccountApi) create;
    }
}

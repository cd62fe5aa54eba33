/*
 * Dagger factory that creates the ConfigApi service implementation from the provided Retrofit
 * instance each time get is called.
 */
package app.config.module;

import java.util.Objects;

import app.config.api.ConfigApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigApiServiceFactory implements Factory {
    public final PackageMarker owner;
    public final Provider<Retrofit> retrofitProvider;

    public ConfigApiServiceFactory(PackageMarker packageMarker, Provider<Retrofit> retrofitProvider) {
        this.owner = packageMarker;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        PackageMarker packageMarker = this.owner;
        Retrofit retrofit = this.retrofitProvider.get();
        // A null module instance throws NullPointerException before Retrofit is touched.
        Objects.requireNonNull(packageMarker);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds a proxy from the interface's annotations. The check after it guards the
        // non-null return type.
        ConfigApi create = retrofit.create(ConfigApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ConfigApiService::class.java)");
        return create;
    }
}

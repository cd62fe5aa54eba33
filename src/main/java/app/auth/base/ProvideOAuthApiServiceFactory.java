/*
 * Builds the OAuthApi service from the injected Retrofit instance, so its calls use that
 * Retrofit's base URL, client and converters. The module is only null-checked.
 */
package app.auth.base;

import app.di.storage.OAuthApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideOAuthApiServiceFactory implements Factory<OAuthApi> {
  public final AuthMarker module;

  public final Provider<Retrofit> retrofitProvider;

  public ProvideOAuthApiServiceFactory(AuthMarker module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OAuthApi get() {
    AuthMarker module = this.module;
    Retrofit retrofit = retrofitProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Retrofit.create returns a dynamic proxy whose interface methods become HTTP calls; it throws
    // IllegalArgumentException if OAuthApi is not an interface.
    Object service = retrofit.create(OAuthApi.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(OAuthApi::class.java)");
    // The cast cannot fail because create is typed by the class passed in.
    return (OAuthApi) service;
  }
}

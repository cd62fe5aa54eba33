/*
 * Assembles the OkHttpClient for auth traffic. The user-agent interceptor is added first, then
 * every interceptor from the injected set, then ServerOverride last, and the pinner's certificate
 * pins are applied. Application interceptors run in the order they were added, so each request
 * passes through the headers interceptor first and through ServerOverride last, and responses come
 * back in the reverse order. Each get() builds a new client.
 */
package app.auth.base;

import app.di.retrofit.UserAgentInterceptor;
import app.di.ApiCertificatePinner;
import app.di.network.ServerOverride;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final AuthMarker module;

  public final Provider<UserAgentInterceptor> headersInterceptorProvider;

  public final Provider<Set<Interceptor>> interceptorsProvider;

  public final Provider<ApiCertificatePinner> pinnerProvider;

  public ProvideOkHttpClientFactory(AuthMarker module,
      Provider<UserAgentInterceptor> headersInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<ApiCertificatePinner> pinnerProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.pinnerProvider = pinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    AuthMarker module = this.module;
    UserAgentInterceptor headersInterceptor = headersInterceptorProvider.get();
    Set<Interceptor> interceptors = interceptorsProvider.get();
    ApiCertificatePinner pinner = pinnerProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(headersInterceptor, "headersInterceptor");
    Intrinsics.checkNotNullParameter(interceptors, "extraInterceptors");
    Intrinsics.checkNotNullParameter(pinner, "sslPinner");
    OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(headersInterceptor);
    // Iteration order of the injected set decides the order among these interceptors; an empty set
    // leaves only the two fixed ones.
    for (Interceptor interceptor : interceptors) {
      builder.addInterceptor(interceptor);
    }
    // ServerOverride is a singleton, so every client built here shares the same interceptor
    // object.
    builder.addInterceptor(ServerOverride.INSTANCE);
    // Hosts that have pins fail the connection when their certificate chain matches none of them;
    // hosts without pins are unaffected.
    OkHttpClient client = builder.certificatePinner(pinner.certificatePinner).build();
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}

/*
 * Builds an authenticated OkHttpClient with the same pinning, interceptor order and authenticator
 * as the main client, but sets no timeouts, so OkHttp's defaults (10 seconds each for connect,
 * read and write) apply. Every dependency is fetched from its provider on each get call and
 * null-checked before the builder is touched. The order is token interceptor, user-agent
 * interceptor, the extra set, then ServerOverride.
 */
package app.di;

import app.auth.interceptor.TokenInterceptor;
import app.di.retrofit.UserAgentInterceptor;
import app.di.ApiCertificatePinner;
import app.di.network.ServerOverride;

import java.util.Objects;
import java.util.Set;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OkHttpClientNoTimeoutModule implements Factory {
    public final ApiHelper module;
    public final Provider<TokenInterceptor> authenticationInterceptorProvider;
    public final Provider<UserAgentInterceptor> headersInterceptorProvider;
    public final Provider<Set<Interceptor>> interceptorsProvider;
    public final Provider<Authenticator> authenticatorProvider;
    public final Provider<ApiCertificatePinner> pinnerProvider;

    public OkHttpClientNoTimeoutModule(ApiHelper module, Provider<TokenInterceptor> authenticationInterceptorProvider,
                                       Provider<UserAgentInterceptor> headersInterceptorProvider,
                                       Provider<Set<Interceptor>> interceptorsProvider,
                                       Provider<Authenticator> authenticatorProvider,
                                       Provider<ApiCertificatePinner> pinnerProvider) {
        this.module = module;
        this.authenticationInterceptorProvider = authenticationInterceptorProvider;
        this.headersInterceptorProvider = headersInterceptorProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.pinnerProvider = pinnerProvider;
    }

    @Override
    public Object get() {
        ApiHelper module = this.module;
        // Each provider is asked before any check, so a provider that fails on creation fails
        // before the null checks run.
        TokenInterceptor authenticationInterceptor = this.authenticationInterceptorProvider.get();
        UserAgentInterceptor gmrHeadersInterceptor = this.headersInterceptorProvider.get();
        Set<Interceptor> interceptors = this.interceptorsProvider.get();
        Authenticator authenticator = this.authenticatorProvider.get();
        ApiCertificatePinner sslSecurityProvider = this.pinnerProvider.get();
        Objects.requireNonNull(module);
        // Each check names the dependency that was null.
        Intrinsics.checkNotNullParameter(authenticationInterceptor, "authenticationInterceptor");
        Intrinsics.checkNotNullParameter(gmrHeadersInterceptor, "gmrHeadersInterceptor");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(sslSecurityProvider, "sslSecurityProvider");
        // Unlike the main client, no read, connect or write timeout is set here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .certificatePinner(sslSecurityProvider.certificatePinner)
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(gmrHeadersInterceptor);

        // An empty set leaves just the two fixed interceptors and ServerOverride.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Added after the set so that it sees the final form of each request.
        builder.addInterceptor(ServerOverride.INSTANCE);
        // The authenticator answers authentication challenges such as 401 responses.
        OkHttpClient client = builder.authenticator(authenticator).build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}

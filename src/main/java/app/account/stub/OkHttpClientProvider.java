/*
 * Assembles an OkHttpClient from six injected parts. It fetches every dependency, rejects nulls,
 * then stacks the interceptors in a fixed order, attaches the token authenticator and applies the
 * certificate pins held by ApiCertificatePinner. Retrofit instances such as the one
 * RetrofitProvider builds take a client of this type.
 */
package app.account.stub;

import app.di.retrofit.UserAgentInterceptor;
import app.auth.interceptor.TokenAuthenticator;
import app.auth.interceptor.TokenInterceptor;
import app.di.ApiCertificatePinner;
import app.di.network.ServerOverride;

import java.util.Objects;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class OkHttpClientProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<UserAgentInterceptor> headersInterceptorProvider;
    public final javax.inject.Provider<TokenInterceptor> oAuthInterceptorProvider;
    public final Placeholder module;
    public final javax.inject.Provider<Set<Interceptor>> extraInterceptorsProvider;
    public final javax.inject.Provider<TokenAuthenticator> authenticatorProvider;
    public final javax.inject.Provider<ApiCertificatePinner> sslPinnerProvider;

    public OkHttpClientProvider(Placeholder module, javax.inject.Provider<UserAgentInterceptor> headersInterceptorProvider, javax.inject.Provider<TokenInterceptor> oAuthInterceptorProvider, javax.inject.Provider<Set<Interceptor>> extraInterceptorsProvider, javax.inject.Provider<TokenAuthenticator> authenticatorProvider, javax.inject.Provider<ApiCertificatePinner> sslPinnerProvider) {
        this.module = module;
        this.headersInterceptorProvider = headersInterceptorProvider;
        this.oAuthInterceptorProvider = oAuthInterceptorProvider;
        this.extraInterceptorsProvider = extraInterceptorsProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.sslPinnerProvider = sslPinnerProvider;
    }

    @Override
    public Object get() {
        Placeholder module = this.module;
        UserAgentInterceptor headersInterceptor = this.headersInterceptorProvider.get();
        TokenInterceptor oAuthInterceptor = this.oAuthInterceptorProvider.get();
        Set<Interceptor> extraInterceptors = this.extraInterceptorsProvider.get();
        TokenAuthenticator authenticator = this.authenticatorProvider.get();
        ApiCertificatePinner sslPinner = this.sslPinnerProvider.get();
        // All six values are fetched before any check runs, so a null from any provider surfaces
        // here, and each Kotlin check names the parameter it rejects.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(headersInterceptor, "headersInterceptor");
        Intrinsics.checkNotNullParameter(oAuthInterceptor, "oAuthInterceptor");
        Intrinsics.checkNotNullParameter(extraInterceptors, "extraInterceptors");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(sslPinner, "sslPinner");
        // OkHttp runs application interceptors in the order they are added, so the token
        // interceptor sees each request first and the user-agent interceptor second. Reordering
        // these calls changes which headers each later interceptor can observe.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().
                addInterceptor(oAuthInterceptor).
                addInterceptor(headersInterceptor);
        // The extra interceptors come from a Set, so their relative order follows that set's
        // iteration order. An empty set adds nothing.
        for (Interceptor interceptor : extraInterceptors) {
            builder.addInterceptor(interceptor);
        }
        // ServerOverride is added last, which makes it the innermost application interceptor: it
        // sees each request after every other interceptor has changed it, just before the network
        // call.
        builder.addInterceptor(ServerOverride.INSTANCE);
        OkHttpClient client = builder.
                authenticator(authenticator).
                certificatePinner(sslPinner.certificatePinner).
                build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}

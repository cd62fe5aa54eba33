/*
 * Builds an OkHttpClient with certificate pinning, then the user-agent interceptor, then the extra
 * interceptors from the set, then ServerOverride. No timeouts are set, so OkHttp's builder
 * defaults apply. All dependencies come from their providers on each get call and are null-checked
 * first.
 */
package app.di;

import app.di.retrofit.UserAgentInterceptor;
import app.di.ApiCertificatePinner;
import app.di.network.ServerOverride;

import java.util.Objects;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/*
* Client without the authentication interceptor and without an authenticator. */
public final class OkHttpClientNoAuthModule implements Factory {
    public final ApiHelper module;
    public final Provider<UserAgentInterceptor> headersInterceptorProvider;
    public final Provider<Set<Interceptor>> interceptorsProvider;
    public final Provider<ApiCertificatePinner> pinnerProvider;

    public OkHttpClientNoAuthModule(ApiHelper module, Provider<UserAgentInterceptor> headersInterceptorProvider,
                                    Provider<Set<Interceptor>> interceptorsProvider,
                                    Provider<ApiCertificatePinner> pinnerProvider) {
        this.module = module;
        this.headersInterceptorProvider = headersInterceptorProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.pinnerProvider = pinnerProvider;
    }

    @Override
    public Object get() {
        ApiHelper module = this.module;
        UserAgentInterceptor gmrHeadersInterceptor = this.headersInterceptorProvider.get();
        Set<Interceptor> interceptors = this.interceptorsProvider.get();
        ApiCertificatePinner sslSecurityProvider = this.pinnerProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(gmrHeadersInterceptor, "gmrHeadersInterceptor");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(sslSecurityProvider, "sslSecurityProvider");
        // The user-agent interceptor is first in the chain, the place the token interceptor takes
        // in the authenticated clients.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .certificatePinner(sslSecurityProvider.certificatePinner)
                .addInterceptor(gmrHeadersInterceptor);

        // Set members keep the set's iteration order; an empty set adds nothing.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // ServerOverride stays last, so it sees requests after all other application interceptors.
        builder.addInterceptor(ServerOverride.INSTANCE);
        // With no authenticator set, a 401 response goes back to the caller as it is.
        OkHttpClient client = builder.build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}

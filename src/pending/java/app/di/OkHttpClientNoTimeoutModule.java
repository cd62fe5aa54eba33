package app.di;

import app.auth.interceptor.TokenInterceptor;
import app.di.session.UserAgentInterceptor;
import app.di.clock.CertificatePinnerProvider;

import java.util.Objects;
import java.util.Set;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import r.a.c;

import t.a.a;

import u.x.c.Intrinsics;

/**
 * Same as OkHttpClientModule but with no timeout calls, so OkHttp's 10-second defaults for
 * connect, read and write apply.
 */
public final class OkHttpClientNoTimeoutModule implements c {
    public final ApiHelper module;
    public final a<TokenInterceptor> authenticationInterceptorProvider;
    public final a<UserAgentInterceptor> headersInterceptorProvider;
    public final a<Set<Interceptor>> interceptorsProvider;
    public final a<Authenticator> authenticatorProvider;
    public final a<CertificatePinnerProvider> pinnerProvider;

    public OkHttpClientNoTimeoutModule(ApiHelper module, a<TokenInterceptor> authenticationInterceptorProvider,
                                       a<UserAgentInterceptor> headersInterceptorProvider,
                                       a<Set<Interceptor>> interceptorsProvider,
                                       a<Authenticator> authenticatorProvider,
                                       a<CertificatePinnerProvider> pinnerProvider) {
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
        TokenInterceptor authenticationInterceptor = this.authenticationInterceptorProvider.get();
        UserAgentInterceptor gmrHeadersInterceptor = this.headersInterceptorProvider.get();
        Set<Interceptor> interceptors = this.interceptorsProvider.get();
        Authenticator authenticator = this.authenticatorProvider.get();
        CertificatePinnerProvider sslSecurityProvider = this.pinnerProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.e(authenticationInterceptor, "authenticationInterceptor");
        Intrinsics.e(gmrHeadersInterceptor, "gmrHeadersInterceptor");
        Intrinsics.e(interceptors, "interceptors");
        Intrinsics.e(authenticator, "authenticator");
        Intrinsics.e(sslSecurityProvider, "sslSecurityProvider");
        // Pinning and interceptor order match the timed client: token interceptor, then user-agent
        // interceptor, then the injected set.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .certificatePinner(sslSecurityProvider.getCertificatePinner())
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(gmrHeadersInterceptor);

        // Injected interceptors come after the fixed two, in the set's iteration order.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // As in the timed client, the authenticator is called on 401 responses.
        OkHttpClient client = builder.authenticator(authenticator).build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}

/*
 * Dagger factory for UserAgentInterceptor, the type that OkHttpClientProvider adds as the second
 * interceptor of its client. The provider fields carry names unrelated to their contents, so match
 * them by their declared types.
 */
package app.di.retrofit;

import android.content.Context;

import app.country.ConfigRepository;
import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

public final class RetrofitFactory implements Factory {
    public final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the OnboardingSession, passed as the interceptor's second argument.
     */
    public final javax.inject.Provider<OnboardingSession> clientProvider;
    /**
     * Supplies the ConfigRepository, not a Gson, and it is passed as the interceptor's third
     * argument.
     */
    public final javax.inject.Provider<ConfigRepository> gsonProvider;

    public RetrofitFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<OnboardingSession> clientProvider, javax.inject.Provider<ConfigRepository> gsonProvider) {
        this.contextProvider = provider;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Context provider = this.contextProvider.get();
        OnboardingSession loggedInAuthProvider = this.clientProvider.get();
        ConfigRepository credentialsAuthenticator = this.gsonProvider.get();
        // Each get() builds a new UserAgentInterceptor from the context, user settings and config
        // repository, fetched in that order; nothing is cached.
        return new UserAgentInterceptor(provider, loggedInAuthProvider, credentialsAuthenticator);
    }
}

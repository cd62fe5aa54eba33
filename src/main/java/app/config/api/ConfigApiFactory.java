/*
 * Dagger factory that assembles a ConfigRepositoryImpl from a context, a Gson instance, a
 * ConfigApi and an onboarding session. All four are read from their providers only when get is
 * called.
 */
package app.config.api;

import android.content.Context;

import app.gmr.user.usecase.OnboardingSession;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigApiFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    /**
     * Provides the remote API. ConfigApiServiceFactory in the config module creates one of these
     * from Retrofit.
     */
    public final Provider<ConfigApi> storeProvider;
    public final Provider<OnboardingSession> sessionProvider;

    public ConfigApiFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<ConfigApi> storeProvider, Provider<OnboardingSession> sessionProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments are fetched in field order, and each call builds a fresh repository.
        return new ConfigRepositoryImpl(
                this.contextProvider.get(),
                this.gsonProvider.get(),
                this.storeProvider.get(),
                this.sessionProvider.get());
    }
}

package app.di.retrofit;

import android.content.Context;

import app.country.ConfigRepository;
import app.user.usecase.CustomPresetHolder;

import r.a.c;

public final class RetrofitFactory implements c {
    public final t.a.a<Context> contextProvider;
    public final t.a.a<CustomPresetHolder> clientProvider;
    public final t.a.a<ConfigRepository> gsonProvider;

    public RetrofitFactory(t.a.a<Context> provider, t.a.a<CustomPresetHolder> clientProvider, t.a.a<ConfigRepository> gsonProvider) {
        this.contextProvider = provider;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Context provider = this.contextProvider.get();
        CustomPresetHolder loggedInAuthProvider = this.clientProvider.get();
        ConfigRepository credentialsAuthenticator = this.gsonProvider.get();
        // Each get() builds a new UserAgentInterceptor from the context, preset holder and config
        // repository, fetched in that order; nothing is cached.
        return new UserAgentInterceptor(provider, loggedInAuthProvider, credentialsAuthenticator);
    }
}

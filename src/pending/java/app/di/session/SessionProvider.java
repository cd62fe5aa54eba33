/*
 * Builds a new SessionManager on every get() from the UjtInfoCache the injected provider returns
 * at that moment.
 */
package app.di.session;

import app.ralvonia.connection.UjtInfoCache;

import dagger.internal.Factory;

public final class SessionProvider implements Factory {
    public final javax.inject.Provider<UjtInfoCache> provider;

    public SessionProvider(javax.inject.Provider<UjtInfoCache> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        UjtInfoCache uJTSessionAuthProvider = this.provider.get();
        return new SessionManager(uJTSessionAuthProvider);
    }
}

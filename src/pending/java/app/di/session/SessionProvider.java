package app.di.session;

import app.ralvonia.connection.UjtInfoCache;

import r.a.c;

public final class SessionProvider implements c {
    public final t.a.a<UjtInfoCache> provider;

    public SessionProvider(t.a.a<UjtInfoCache> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Every get() call builds a new SessionManager; nothing here caches it between calls.
        UjtInfoCache uJTSessionAuthProvider = this.provider.get();
        return new SessionManager(uJTSessionAuthProvider);
    }
}

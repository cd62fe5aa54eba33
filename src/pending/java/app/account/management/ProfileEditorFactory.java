package app.account.management;

import app.ralvonia.connection.UjtInfoCache;

/**
 * Each get builds a new UjtInfoViewModel around the cache the provider returns at that call.
 */
public final class ProfileEditorFactory implements r.a.c {
    public final t.a.a<UjtInfoCache> provider;

    public ProfileEditorFactory(t.a.a<UjtInfoCache> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        t.a.a<UjtInfoCache> provider = this.provider;
        UjtInfoCache ujtInfoCache = provider.get();
        return new UjtInfoViewModel(ujtInfoCache);
    }
}

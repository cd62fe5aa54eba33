/*
 * Dagger factory that answers each get() with a new SharedPrefsUjtInfoCache built from the
 * provided Context; whether one cache is shared is left to the binding's scope.
 */
package app.ralvonia.connection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<UjtInfoCache> {
    public final Provider<Context> contextProvider;

    public SessionStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public UjtInfoCache get() {
        Context context = (Context)this.contextProvider.get();
        return new UjtInfoCache.SharedPrefsUjtInfoCache(context);
    }
}

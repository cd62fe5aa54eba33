/*
 * Dagger factory that builds a UjtInfoViewModel from a provided UjtInfoCache; every get() asks the
 * provider again and returns a new view model instance.
 */
package app.account.management;

import app.ralvonia.connection.UjtInfoCache;

public final class ProfileEditorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UjtInfoCache> provider;

    public ProfileEditorFactory(javax.inject.Provider<UjtInfoCache> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<UjtInfoCache> provider = this.provider;
        UjtInfoCache ujtInfoCache = provider.get();
        return new UjtInfoViewModel(ujtInfoCache);
    }
}

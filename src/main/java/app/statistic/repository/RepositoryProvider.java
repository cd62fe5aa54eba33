/*
 * Each get call builds a new CacheControlProvider around the UjtInfoCache that the injected
 * provider supplies at that moment.
 */
package app.statistic.repository;

import app.ralvonia.connection.UjtInfoCache;

public final class RepositoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<UjtInfoCache> provider;

    public RepositoryProvider(javax.inject.Provider<UjtInfoCache> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        UjtInfoCache cacheHelper = this.provider.get();
        return new CacheControlProvider(cacheHelper);
    }
}

/*
 * Dagger factory that builds a new RemoteConfigUseCase on every get call, taking a
 * ConfigRepository from the injected provider at that moment.
 */
package app.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheHolderFactory implements Factory {
    public final Provider<ConfigRepository> cacheProvider;

    public CacheHolderFactory(Provider<ConfigRepository> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return new RemoteConfigUseCase(this.cacheProvider.get());
    }
}

/*
 * Dagger factory that creates a fresh LoadConfigUseCase on every get call, resolving its
 * ConfigRepository from the provider only when get runs.
 */
package app.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterFactory implements Factory {
    public final Provider<ConfigRepository> cacheProvider;

    public CounterFactory(Provider<ConfigRepository> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return new LoadConfigUseCase(this.cacheProvider.get());
    }
}

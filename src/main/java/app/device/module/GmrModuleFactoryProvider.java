/*
 * Dagger factory that builds a new GmrModuleFactory on each get and hands it the repository
 * provider itself, so every tag that factory later creates asks that provider for its own
 * repository.
 */
package app.device.module;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmrModuleFactoryProvider implements Factory {
    public final Provider<GmrModuleStateRepository> stateProvider;

    public GmrModuleFactoryProvider(Provider<GmrModuleStateRepository> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        Provider<GmrModuleStateRepository> stateProvider = this.stateProvider;
        return new GmrModuleFactory(stateProvider);
    }
}

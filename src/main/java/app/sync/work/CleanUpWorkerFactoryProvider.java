/*
 * Dagger Factory that builds a new CleanUpWorkerFactory on each get call. It passes the two
 * providers themselves, not their values, so the repository and service are only looked up when a
 * worker is created.
 */
package app.sync.work;

import app.device.module.GmrModuleService;
import app.device.module.TagStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CleanUpWorkerFactoryProvider implements Factory {
    public final Provider<TagStateRepository> repositoryProvider;
    public final Provider<GmrModuleService> settingsProvider;

    public CleanUpWorkerFactoryProvider(Provider<TagStateRepository> repositoryProvider, Provider<GmrModuleService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new CleanUpWorkerFactory(this.repositoryProvider, this.settingsProvider);
    }
}

/*
 * Dagger Factory that returns a new DownloadWorkerFactory on each get call. It hands over the
 * providers rather than their values, which defers the repository and service lookups until a
 * worker is created.
 */
package app.sync.work;

import app.device.module.GmrModuleService;
import app.device.module.TagStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadWorkerFactoryProvider implements Factory {
    public final Provider<TagStateRepository> repositoryProvider;
    public final Provider<GmrModuleService> settingsProvider;

    public DownloadWorkerFactoryProvider(Provider<TagStateRepository> repositoryProvider, Provider<GmrModuleService> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new DownloadWorkerFactory(this.repositoryProvider, this.settingsProvider);
    }
}

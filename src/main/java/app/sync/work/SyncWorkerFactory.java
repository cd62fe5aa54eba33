/*
 * Dagger factory that builds WorkoutSyncManager instances from a context and a config repository.
 * Each get call resolves both providers again and constructs a new manager, so this factory caches
 * nothing itself.
 */
package app.sync.work;

import android.content.Context;

import app.country.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncWorkerFactory implements Factory<WorkoutSyncManager> {

    public final Provider<Context> contextProvider;

    public final Provider<ConfigRepository> configRepositoryProvider;

    public SyncWorkerFactory(Provider<Context> contextProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public WorkoutSyncManager get() {
        return new WorkoutSyncManager(contextProvider.get(), configRepositoryProvider.get());
    }
}

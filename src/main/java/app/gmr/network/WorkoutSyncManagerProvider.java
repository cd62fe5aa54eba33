/*
 * Binds WorkoutSyncManager into the dependency graph. Each get() resolves the injected provider,
 * null-checks the result and returns that instance unchanged.
 */
package app.gmr.network;

import app.sync.work.WorkoutSyncManager;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSyncManagerProvider implements Factory {

    public final SyncConfig module;
    public final Provider<WorkoutSyncManager> implProvider;

    public WorkoutSyncManagerProvider(SyncConfig module, Provider<WorkoutSyncManager> providerOf) {
        this.module = module;
        this.implProvider = providerOf;
    }

    @Override
    public Object get() {
        SyncConfig module = this.module;
        // The module is read only for the null check. The implementation comes straight from the
        // provider.
        WorkoutSyncManager impl = implProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}

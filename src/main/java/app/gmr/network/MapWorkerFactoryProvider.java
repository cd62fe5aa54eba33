/*
 * Binds MapWorkerFactory into the dependency graph. Each get() resolves the injected provider,
 * null-checks the result and returns that instance unchanged.
 */
package app.gmr.network;

import app.sync.work.MapWorkerFactory;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class MapWorkerFactoryProvider implements Factory {

    public final SyncConfig module;
    public final Provider<MapWorkerFactory> implProvider;

    public MapWorkerFactoryProvider(SyncConfig module, Provider<MapWorkerFactory> providerOf) {
        this.module = module;
        this.implProvider = providerOf;
    }

    @Override
    public Object get() {
        SyncConfig module = this.module;
        // The module is read only so it can be null-checked below. It adds nothing to the returned
        // value.
        MapWorkerFactory impl = implProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}

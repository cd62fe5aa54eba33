/*
 * Dagger factory that hands back the provided ConfigRepository unchanged, binding the
 * implementation to its type with no wrapping.
 */
package app.config.module;

import java.util.Objects;

import app.country.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigServiceFactory implements Factory {
    public final Provider<ConfigRepository> implProvider;
    public final PackageMarker owner;

    public ConfigServiceFactory(PackageMarker packageMarker, Provider<ConfigRepository> implProvider) {
        this.owner = packageMarker;
        this.implProvider = implProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        PackageMarker packageMarker = this.owner;
        ConfigRepository configRepository = this.implProvider.get();
        // A null module instance throws NullPointerException. A null repository fails the next
        // check, so get never returns null.
        Objects.requireNonNull(packageMarker);
        Intrinsics.checkNotNullParameter(configRepository, "impl");
        return configRepository;
    }
}

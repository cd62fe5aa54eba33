package app.config.module;

import java.util.Objects;

import app.config.api.ConfigRepository;

import r.a.Factory;

import t.a.Provider;

import u.x.c.Intrinsics;

public final class ConfigServiceFactory implements Factory {
    public final Provider<ConfigRepository> implProvider;
    public final PackageMarker owner;

    public ConfigServiceFactory(PackageMarker packageMarker, Provider<ConfigRepository> implProvider) {
        this.owner = packageMarker;
        this.implProvider = implProvider;
    }

    @Override // t.a.Provider
    public Object get() {
        PackageMarker packageMarker = this.owner;
        ConfigRepository configRepository = this.implProvider.get();
        // A null module throws NullPointerException here, after the implementation has already
        // been obtained.
        Objects.requireNonNull(packageMarker);
        Intrinsics.e(configRepository, "impl");
        // The repository is returned as is, so the binding exposes the same object the
        // implementation provider gives.
        return configRepository;
    }
}

/*
 * Dagger factory that returns the SharedPrefsUserSettings from its provider unchanged, so the
 * lifetime of that settings object, shared or new on each call, is set by the provider passed in.
 */
package app.gmr.user.contract;

import app.user.data.SharedPrefsUserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepositoryProvider implements Factory {
    public final Provider<SharedPrefsUserSettings> repositoryProvider;
    public final UserUtils module;

    public ServiceRepositoryProvider(UserUtils userUtils, Provider<SharedPrefsUserSettings> repositoryProvider) {
        this.module = userUtils;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SharedPrefsUserSettings repository = this.repositoryProvider.get();
        return repository;
    }
}

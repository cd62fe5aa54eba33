package app.gmr.user.contract;

import app.user.data.SharedPrefsUserSettings;

import r.a.c;

import t.a.a;

public final class ServiceRepositoryProvider implements c {
    public final a<SharedPrefsUserSettings> repositoryProvider;
    public final UserUtils module;

    public ServiceRepositoryProvider(UserUtils userUtils, a<SharedPrefsUserSettings> repositoryProvider) {
        this.module = userUtils;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns the SharedPrefsUserSettings from the provider unchanged, typed as Object for the
     * caller.
     */
    @Override
    public Object get() {
        SharedPrefsUserSettings repository = this.repositoryProvider.get();
        return repository;
    }
}

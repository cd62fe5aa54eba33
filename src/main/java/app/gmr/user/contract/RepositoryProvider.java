/*
 * Dagger factory that returns the FifaBannerManager from its provider unchanged, so whether
 * callers share one instance or each get a new one depends on that provider alone.
 */
package app.gmr.user.contract;

import app.config.store.FifaBannerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryProvider implements Factory {
    public final Provider<FifaBannerManager> repositoryProvider;
    public final UserUtils module;

    public RepositoryProvider(UserUtils userUtils, Provider<FifaBannerManager> repositoryProvider) {
        this.module = userUtils;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        FifaBannerManager repository = this.repositoryProvider.get();
        return repository;
    }
}

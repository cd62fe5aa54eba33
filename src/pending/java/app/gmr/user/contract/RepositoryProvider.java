package app.gmr.user.contract;

import app.config.store.FifaBannerManager;

import r.a.c;

import t.a.a;

public final class RepositoryProvider implements c {
    public final a<FifaBannerManager> repositoryProvider;
    public final UserUtils module;

    public RepositoryProvider(UserUtils userUtils, a<FifaBannerManager> repositoryProvider) {
        this.module = userUtils;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns the FifaBannerManager from the provider unchanged; this provider creates nothing
     * itself.
     */
    @Override
    public Object get() {
        FifaBannerManager repository = this.repositoryProvider.get();
        return repository;
    }
}

/*
 * Dagger factory that builds a new UnlinkFifaUseCase around the provided user repository on every
 * get.
 */
package app.config.repo;

import app.gmr.user.usecase.GmrUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory {
    public final Provider<GmrUserRepository> repoSource;

    public ConfigRepositoryFactory(Provider<GmrUserRepository> repoSource) {
        this.repoSource = repoSource;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new UnlinkFifaUseCase(this.repoSource.get());
    }
}

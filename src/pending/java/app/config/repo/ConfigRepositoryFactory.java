package app.config.repo;

import app.gmr.user.usecase.GmrUserRepository;

import r.a.Factory;

import t.a.Provider;

public final class ConfigRepositoryFactory implements Factory {
    public final Provider<GmrUserRepository> repoSource;

    public ConfigRepositoryFactory(Provider<GmrUserRepository> repoSource) {
        this.repoSource = repoSource;
    }

    @Override // t.a.Provider
    public Object get() {
        // Each get() builds a new UnlinkFifaUseCase around the repository supplied at that call.
        return new UnlinkFifaUseCase(this.repoSource.get());
    }
}

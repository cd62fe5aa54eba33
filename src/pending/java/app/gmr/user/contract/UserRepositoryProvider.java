package app.gmr.user.contract;

import app.user.data.UserRepositoryImpl;

import r.a.c;

import t.a.a;

public final class UserRepositoryProvider implements c {
    public final a<UserRepositoryImpl> repositoryProvider;
    public final UserUtils module;

    public UserRepositoryProvider(UserUtils userUtils, a<UserRepositoryImpl> repositoryProvider) {
        this.module = userUtils;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns the UserRepositoryImpl from the provider unchanged; this provider creates nothing
     * itself.
     */
    @Override
    public Object get() {
        UserRepositoryImpl repository = this.repositoryProvider.get();
        return repository;
    }
}

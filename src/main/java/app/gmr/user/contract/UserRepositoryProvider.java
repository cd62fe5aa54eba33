/*
 * Dagger factory that returns the UserRepositoryImpl from its provider unchanged; the concrete
 * repository itself is built elsewhere, for example by UserSessionProvider from the API service
 * and three other dependencies.
 */
package app.gmr.user.contract;

import app.user.data.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryProvider implements Factory {
    public final Provider<UserRepositoryImpl> repositoryProvider;
    public final UserUtils module;

    public UserRepositoryProvider(UserUtils userUtils, Provider<UserRepositoryImpl> repositoryProvider) {
        this.module = userUtils;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        UserRepositoryImpl repository = this.repositoryProvider.get();
        return repository;
    }
}

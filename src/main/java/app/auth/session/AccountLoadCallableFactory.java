/*
 * Dagger factory that builds a new GetUserFromJwtUseCase on every get(), pulling a TokenManager
 * and an AccountDataSource from its providers.
 */
package app.auth.session;

import app.account.repository.AccountDataSource;
import app.auth.token.TokenManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountLoadCallableFactory implements Factory {
    /**
     * Supplies the TokenManager, which is the use case's first constructor argument.
     */
    public final Provider<TokenManager> repositoryProvider;
    public final Provider<AccountDataSource> dataSourceProvider;

    public AccountLoadCallableFactory(Provider<TokenManager> provider, Provider<AccountDataSource> provider2) {
        this.repositoryProvider = provider;
        this.dataSourceProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new GetUserFromJwtUseCase(this.repositoryProvider.get(), this.dataSourceProvider.get());
    }
}

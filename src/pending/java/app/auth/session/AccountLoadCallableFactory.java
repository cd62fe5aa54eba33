package app.auth.session;

import app.account.repository.AccountDataSource;
import app.auth.token.TokenManager;

import r.a.Factory;
import t.a.Provider;

public final class AccountLoadCallableFactory implements Factory {
    public final Provider<TokenManager> repositoryProvider;
    public final Provider<AccountDataSource> dataSourceProvider;

    public AccountLoadCallableFactory(Provider<TokenManager> provider, Provider<AccountDataSource> provider2) {
        this.repositoryProvider = provider;
        this.dataSourceProvider = provider2;
    }

    /**
     * Builds a new GetUserFromJwtUseCase on every call, taking fresh values from both providers.
     */
    @Override // t.a.Provider
    public Object get() {
        return new GetUserFromJwtUseCase(this.repositoryProvider.get(), this.dataSourceProvider.get());
    }
}

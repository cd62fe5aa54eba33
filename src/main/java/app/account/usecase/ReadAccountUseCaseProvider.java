/*
 * Creates a new ReadAccountUseCase on each get() from a TokenManager and an AccountRepository,
 * fetched fresh from their providers in that order.
 */
package app.account.usecase;

import app.auth.token.TokenManager;
import app.account.repository.AccountRepository;

import dagger.internal.Factory;

public final class ReadAccountUseCaseProvider implements Factory {
    /**
     * Supplies the TokenManager, which becomes the use case's first constructor argument.
     */
    public final javax.inject.Provider<TokenManager> cacheProvider;
    /**
     * Supplies the AccountRepository, which becomes the second constructor argument.
     */
    public final javax.inject.Provider<AccountRepository> dataSourceProvider;

    public ReadAccountUseCaseProvider(javax.inject.Provider<TokenManager> cacheProvider, javax.inject.Provider<AccountRepository> dataSourceProvider) {
        this.cacheProvider = cacheProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        TokenManager tokenManager = this.cacheProvider.get();
        AccountRepository accountRepository = this.dataSourceProvider.get();
        return new ReadAccountUseCase(tokenManager, accountRepository);
    }
}

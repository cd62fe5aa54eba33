/*
 * Supplies a new RetrieveAccountUseCase on every get(), wrapping whatever AccountRepository the
 * injected provider returns at that moment.
 */
package app.account.usecase;

import app.account.repository.AccountRepository;

import dagger.internal.Factory;

public final class RetrieveAccountUseCaseProvider implements Factory {
    public final javax.inject.Provider<AccountRepository> dataSourceProvider;

    public RetrieveAccountUseCaseProvider(javax.inject.Provider<AccountRepository> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        AccountRepository accountRepository = this.dataSourceProvider.get();
        return new RetrieveAccountUseCase(accountRepository);
    }
}

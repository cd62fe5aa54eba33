/*
 * Builds a new CreateAccountUseCase on every get(), around the AccountRepository the injected
 * provider returns at that moment. Whether the repository is shared depends on how that provider
 * is scoped.
 */
package app.account.usecase;

import app.account.repository.AccountRepository;

import dagger.internal.Factory;

public final class CreateAccountUseCaseProvider implements Factory {
    public final javax.inject.Provider<AccountRepository> dataSourceProvider;

    public CreateAccountUseCaseProvider(javax.inject.Provider<AccountRepository> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        AccountRepository accountRepository = this.dataSourceProvider.get();
        return new CreateAccountUseCase(accountRepository);
    }
}

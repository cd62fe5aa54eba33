/*
 * Dagger factory that builds a new ResetPasswordUseCase on each get() call. It hands the use case
 * the AccountRepository obtained from the provider at call time.
 */
package app.resetpassword.data;

import app.account.repository.AccountRepository;

public final class ResetPasswordRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AccountRepository> provider;

    public ResetPasswordRepositoryFactory(javax.inject.Provider<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AccountRepository accountRepository = this.provider.get();
        return new ResetPasswordUseCase(accountRepository);
    }
}

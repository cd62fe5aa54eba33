package app.resetpassword.data;

import app.account.repository.AccountRepository;

/**
 * Creates a ResetPasswordUseCase on each get, using the AccountRepository that the provider
 * returns.
 */
public final class ResetPasswordRepositoryFactory implements r.a.c {
    public final t.a.a<AccountRepository> provider;

    public ResetPasswordRepositoryFactory(t.a.a<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AccountRepository accountRepository = this.provider.get();
        return new ResetPasswordUseCase(accountRepository);
    }
}

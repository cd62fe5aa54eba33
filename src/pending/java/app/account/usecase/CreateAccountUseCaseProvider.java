package app.account.usecase;

import app.account.repository.AccountRepository;

import r.a.c;

public final class CreateAccountUseCaseProvider implements c {
    public final t.a.a<AccountRepository> dataSourceProvider;

    public CreateAccountUseCaseProvider(t.a.a<AccountRepository> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        AccountRepository accountRepository = this.dataSourceProvider.get();
        // A new use case is made per get(), sharing whatever repository the provider returns.
        return new CreateAccountUseCase(accountRepository);
    }
}

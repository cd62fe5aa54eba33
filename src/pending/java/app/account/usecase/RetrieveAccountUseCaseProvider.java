package app.account.usecase;

import app.account.repository.AccountRepository;

import r.a.c;

public final class RetrieveAccountUseCaseProvider implements c {
    public final t.a.a<AccountRepository> dataSourceProvider;

    public RetrieveAccountUseCaseProvider(t.a.a<AccountRepository> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        AccountRepository accountRepository = this.dataSourceProvider.get();
        // Each get() creates a new use case around the repository fetched for that call.
        return new RetrieveAccountUseCase(accountRepository);
    }
}

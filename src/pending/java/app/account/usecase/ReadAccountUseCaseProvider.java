package app.account.usecase;

import app.auth.token.TokenManager;
import app.account.repository.AccountRepository;

import r.a.c;

public final class ReadAccountUseCaseProvider implements c {
    public final t.a.a<TokenManager> cacheProvider;
    public final t.a.a<AccountRepository> dataSourceProvider;

    public ReadAccountUseCaseProvider(t.a.a<TokenManager> cacheProvider, t.a.a<AccountRepository> dataSourceProvider) {
        this.cacheProvider = cacheProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        TokenManager tokenManager = this.cacheProvider.get();
        AccountRepository accountRepository = this.dataSourceProvider.get();
        // The token manager and repository are fetched on each get(), token manager first, and
        // handed to a new ReadAccountUseCase.
        return new ReadAccountUseCase(tokenManager, accountRepository);
    }
}

package app.auth.register.domain;

import app.account.repository.AccountRepository;

/**
 * Every get() builds a new RegisterUserUseCase around the repository the provider returns.
 */
public final class RemoteCallableFactory implements r.a.c {
    public final t.a.a<AccountRepository> provider;

    public RemoteCallableFactory(t.a.a<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new RegisterUserUseCase(this.provider.get());
    }
}

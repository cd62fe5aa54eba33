package app.auth.register.domain;

import app.account.repository.AccountRepository;

/**
 * Every get() builds a new RegisterUserUseCase around the repository the provider returns.
 */
public final class RemoteCallableFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AccountRepository> provider;

    public RemoteCallableFactory(javax.inject.Provider<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new RegisterUserUseCase(this.provider.get());
    }
}

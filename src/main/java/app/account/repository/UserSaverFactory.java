/*
 * Every get() builds a new UserDataRequestUseCase around the AccountRepository the provider
 * currently returns.
 */
package app.account.repository;

public final class UserSaverFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AccountRepository> provider;

    public UserSaverFactory(javax.inject.Provider<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new UserDataRequestUseCase(this.provider.get());
    }
}

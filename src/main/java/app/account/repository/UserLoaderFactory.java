/*
 * Every get() builds a new GdprRequestUseCase around the AccountRepository its provider returns at
 * that moment.
 */
package app.account.repository;

public final class UserLoaderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AccountRepository> provider;

    public UserLoaderFactory(javax.inject.Provider<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new GdprRequestUseCase(this.provider.get());
    }
}

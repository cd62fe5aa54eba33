/*
 * Supplies a new CheckAccountAvailability on every get(), built around whatever AccountRepository
 * the injected provider returns at that moment.
 */
package app.account.availability;

import app.account.repository.AccountRepository;

public final class EmailDataSourceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AccountRepository> provider;

    public EmailDataSourceFactory(javax.inject.Provider<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new CheckAccountAvailability(this.provider.get());
    }
}

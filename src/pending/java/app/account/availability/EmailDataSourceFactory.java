package app.account.availability;

import app.account.repository.AccountRepository;

/**
 * Every get() builds a new CheckAccountAvailability around the repository from the provider.
 */
public final class EmailDataSourceFactory implements r.a.c {
    public final t.a.a<AccountRepository> provider;

    public EmailDataSourceFactory(t.a.a<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new CheckAccountAvailability(this.provider.get());
    }
}

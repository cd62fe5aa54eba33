package app.account.core;

import java.util.Objects;

import app.account.remote.AccountRepositoryImpl;
import u.x.c.j;

/**
 * Returns the provider's AccountRepositoryImpl as is, with no wrapping.
 */
public final class EmailRepositoryFactory implements r.a.c {
    public final AccountConstants module;
    public final t.a.a<AccountRepositoryImpl> provider;

    public EmailRepositoryFactory(AccountConstants accountConstants, t.a.a<AccountRepositoryImpl> provider) {
        this.module = accountConstants;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AccountConstants accountConstants = this.module;
        AccountRepositoryImpl accountRepositoryImpl = this.provider.get();
        // A null module throws NullPointerException here. The result comes only from the provider.
        Objects.requireNonNull(accountConstants);
        j.e(accountRepositoryImpl, "repository");
        return accountRepositoryImpl;
    }
}

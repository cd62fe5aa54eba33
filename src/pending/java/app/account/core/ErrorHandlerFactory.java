package app.account.core;

import java.util.Objects;

import app.account.remote.AccountErrorParser;
import u.x.c.j;

/**
 * Returns the provider's AccountErrorParser as is, with no wrapping.
 */
public final class ErrorHandlerFactory implements r.a.c {
    public final AccountConstants module;
    public final t.a.a<AccountErrorParser> provider;

    public ErrorHandlerFactory(AccountConstants accountConstants, t.a.a<AccountErrorParser> provider) {
        this.module = accountConstants;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AccountConstants accountConstants = this.module;
        AccountErrorParser accountErrorParser = this.provider.get();
        // A null module throws NullPointerException here, although the returned value does not
        // depend on it.
        Objects.requireNonNull(accountConstants);
        j.e(accountErrorParser, "errorHandler");
        return accountErrorParser;
    }
}

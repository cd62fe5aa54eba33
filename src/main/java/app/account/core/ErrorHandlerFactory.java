/*
 * Returns the AccountErrorParser that its provider yields, unchanged, once both the held
 * AccountConstants module and that parser have passed null checks.
 */
package app.account.core;

import java.util.Objects;

import app.account.remote.AccountErrorParser;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerFactory implements dagger.internal.Factory {
    public final AccountConstants module;
    public final javax.inject.Provider<AccountErrorParser> provider;

    public ErrorHandlerFactory(AccountConstants accountConstants, javax.inject.Provider<AccountErrorParser> provider) {
        this.module = accountConstants;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AccountConstants accountConstants = this.module;
        AccountErrorParser accountErrorParser = this.provider.get();
        Objects.requireNonNull(accountConstants);
        // If either check fails, get() throws. The label "errorHandler" is only the name reported
        // in that failure.
        Intrinsics.checkNotNullParameter(accountErrorParser, "errorHandler");
        return accountErrorParser;
    }
}

/*
 * Returns the AccountRepositoryImpl from its provider unchanged, and builds no new object itself.
 * Before returning, it checks that both the held AccountConstants module and that repository are
 * non-null.
 */
package app.account.core;

import java.util.Objects;

import app.account.remote.AccountRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EmailRepositoryFactory implements dagger.internal.Factory {
    public final AccountConstants module;
    public final javax.inject.Provider<AccountRepositoryImpl> provider;

    public EmailRepositoryFactory(AccountConstants accountConstants, javax.inject.Provider<AccountRepositoryImpl> provider) {
        this.module = accountConstants;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AccountConstants accountConstants = this.module;
        AccountRepositoryImpl accountRepositoryImpl = this.provider.get();
        // The module is only null-checked here. A null module or a null repository makes get()
        // throw before anything is returned, so get() never hands out null.
        Objects.requireNonNull(accountConstants);
        Intrinsics.checkNotNullParameter(accountRepositoryImpl, "repository");
        return accountRepositoryImpl;
    }
}

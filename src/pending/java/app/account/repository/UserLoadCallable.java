/*
 * Defers an account-data request for one user id until call() runs. It then asks the
 * GdprRequestUseCase's repository for that user's data and returns the repository's result
 * directly.
 */
package app.account.repository;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoadCallable implements Callable {
    public final GdprRequestUseCase owner;
    public final String param;

    public UserLoadCallable(GdprRequestUseCase gdprRequestUseCase, String userId) {
        this.owner = gdprRequestUseCase;
        this.param = userId;
    }

    @Override
    public final Object call() {
        GdprRequestUseCase gdprRequestUseCase = this.owner;
        String userId = this.param;
        Intrinsics.checkNotNullParameter(gdprRequestUseCase, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$param");
        AccountRepository accountRepository = gdprRequestUseCase.accountRepository;
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The request carries only the user id, with its second field passed as null. For example,
        // the input "42" yields AccountDataRequest("42", null).
        return accountRepository.requestAccountData(new AccountDataRequest(userId, null));
    }
}

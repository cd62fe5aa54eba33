/*
 * Deferred task for CreateAccountUseCase. When called, it wraps the stored user id and the fixed
 * code "CA" in an AccountDataRequest, passes it to the repository's requestAccountData and returns
 * that result.
 */
package app.account.usecase;

import app.account.repository.AccountDataRequest;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UserCallable implements Callable {
    public final String userId;
    public final CreateAccountUseCase owner;

    public UserCallable(String userId, CreateAccountUseCase createAccountUseCase) {
        this.userId = userId;
        this.owner = createAccountUseCase;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String str = this.userId;
        CreateAccountUseCase createAccountUseCase = this.owner;
        // The same id is checked twice under two names, so a null id fails at this first check
        // once call() runs.
        Intrinsics.checkNotNullParameter(str, "$param");
        Intrinsics.checkNotNullParameter(createAccountUseCase, "this$0");
        Intrinsics.checkNotNullParameter(str, "userId");
        return createAccountUseCase.accountRepository.requestAccountData(new AccountDataRequest(str, "CA"));
    }
}

/*
 * Deferred task for RetrieveAccountUseCase. Nothing reaches the repository until call() runs, and
 * then it passes the captured AccountDataRequest to updateAccountData and returns that result
 * unchanged.
 */
package app.account.usecase;

import app.account.repository.AccountDataRequest;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCallable implements Callable {
    public final RetrieveAccountUseCase owner;
    public final AccountDataRequest request;

    public RequestCallable(RetrieveAccountUseCase owner, AccountDataRequest accountDataRequest) {
        this.owner = owner;
        this.request = accountDataRequest;
    }

    @Override
    public final Object call() {
        RetrieveAccountUseCase retrieveAccountUseCase = this.owner;
        AccountDataRequest accountDataRequest = this.request;
        // Both captured values are checked when the task runs, not when it is built, so a null
        // fails only at call time.
        Intrinsics.checkNotNullParameter(retrieveAccountUseCase, "this$0");
        Intrinsics.checkNotNullParameter(accountDataRequest, "$request");
        return retrieveAccountUseCase.accountRepository.updateAccountData(accountDataRequest);
    }
}

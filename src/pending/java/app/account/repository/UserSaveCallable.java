/*
 * Defers an account-data update for one user id until call() runs. It then sends the update
 * through the UserDataRequestUseCase's repository and returns that result.
 */
package app.account.repository;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UserSaveCallable implements Callable {
    public final UserDataRequestUseCase owner;
    public final String param;

    public UserSaveCallable(UserDataRequestUseCase userDataRequestUseCase, String userId) {
        this.owner = userDataRequestUseCase;
        this.param = userId;
    }

    @Override
    public final Object call() {
        UserDataRequestUseCase userDataRequestUseCase = this.owner;
        String userId = this.param;
        Intrinsics.checkNotNullParameter(userDataRequestUseCase, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$param");
        AccountRepository accountRepository = userDataRequestUseCase.userAccountRepository;
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The request has the same shape as in the load path, AccountDataRequest(userId, null).
        // The two callables differ only in the repository method: this one calls updateAccountData
        // rather than requestAccountData.
        return accountRepository.updateAccountData(new AccountDataRequest(userId, null));
    }
}

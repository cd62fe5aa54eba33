package app.account.repository;

import java.util.concurrent.Callable;

import u.x.c.j;

/**
 * Delays the account data update for one user id until call().
 */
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
        j.e(userDataRequestUseCase, "this$0");
        j.e(userId, "$param");
        AccountRepository accountRepository = userDataRequestUseCase.userAccountRepository;
        j.e(userId, "userId");
        // Calls update rather than request. The request holds only the user id, and its second
        // field is null.
        return accountRepository.updateAccountData(new AccountDataRequest(userId, null));
    }
}

package app.account.repository;

import java.util.concurrent.Callable;

import u.x.c.j;

/**
 * Delays the account data request for one user id until call().
 */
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
        j.e(gdprRequestUseCase, "this$0");
        j.e(userId, "$param");
        AccountRepository accountRepository = gdprRequestUseCase.accountRepository;
        j.e(userId, "userId");
        // The request carries only the user id. Its second field is always null here.
        return accountRepository.requestAccountData(new AccountDataRequest(userId, null));
    }
}

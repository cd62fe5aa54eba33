package app.account.availability;

import java.util.concurrent.Callable;

import u.x.c.j;

/**
 * Delays the account status lookup for one email until call(), so building the callable does not
 * query the repository.
 */
public final class EmailLookupCallable implements Callable {
    public final CheckAccountAvailability owner;
    public final String param;

    public EmailLookupCallable(CheckAccountAvailability checkAccountAvailability, String email) {
        this.owner = checkAccountAvailability;
        this.param = email;
    }

    @Override
    public final Object call() {
        CheckAccountAvailability checkAccountAvailability = this.owner;
        String email = this.param;
        j.e(checkAccountAvailability, "this$0");
        j.e(email, "$param");
        return checkAccountAvailability.userAccountRepository.fetchAccountStatus(email);
    }
}

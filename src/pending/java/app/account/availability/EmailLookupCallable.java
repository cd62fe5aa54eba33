/*
 * Defers an account-status lookup. The email and the CheckAccountAvailability are captured at
 * construction, and fetchAccountStatus runs only when call() runs, on the calling thread.
 */
package app.account.availability;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(checkAccountAvailability, "this$0");
        Intrinsics.checkNotNullParameter(email, "$param");
        // The repository's result is returned as is, so its type is whatever fetchAccountStatus
        // yields.
        return checkAccountAvailability.userAccountRepository.fetchAccountStatus(email);
    }
}

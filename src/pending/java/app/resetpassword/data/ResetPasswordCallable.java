/*
 * Defers a data request for one email address. call() gets accountRepository from the owning
 * ResetPasswordUseCase and returns whatever requestGdprData returns for the stored email.
 */
package app.resetpassword.data;

import app.account.repository.AccountRepository;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordCallable implements Callable {
    public final ResetPasswordUseCase owner;
    public final String email;

    public ResetPasswordCallable(ResetPasswordUseCase owner, String email) {
        this.owner = owner;
        this.email = email;
    }

    @Override
    public final Object call() {
        ResetPasswordUseCase this$0 = this.owner;
        String email = this.email;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(email, "$param");
        // The repository is read when call() runs, not at construction.
        AccountRepository repository = this$0.accountRepository;
        return repository.requestGdprData(email);
    }
}

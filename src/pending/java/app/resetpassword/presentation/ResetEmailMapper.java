/*
 * Maps each email address from a stream to the result of invoking the owning view model's
 * ResetPasswordUseCase with it. Each apply call invokes the use case once.
 */
package app.resetpassword.presentation;

import app.resetpassword.data.ResetPasswordUseCase;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEmailMapper implements Function {
    public final ResetPasswordViewModel owner;

    public ResetEmailMapper(ResetPasswordViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        ResetPasswordViewModel this$0 = this.owner;
        String email = (String) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(email, "email");
        ResetPasswordUseCase useCase = this$0.resetPasswordUseCase;
        return useCase.invoke(email);
    }
}

package app.resetpassword.presentation;

import app.resetpassword.data.ResetPasswordUseCase;

import s.b.c0.n;

import u.x.c.j;

/**
 * Maps each emitted email to the result of the owner's reset use case for that email.
 */
public final class ResetEmailMapper implements n {
    public final ResetPasswordViewModel owner;

    public ResetEmailMapper(ResetPasswordViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        ResetPasswordViewModel this$0 = this.owner;
        String email = (String) obj;
        j.e(this$0, "this$0");
        j.e(email, "email");
        ResetPasswordUseCase useCase = this$0.resetPasswordUseCase;
        return useCase.b(email);
    }
}

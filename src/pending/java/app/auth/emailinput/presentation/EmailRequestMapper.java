/*
 * Maps each email string to the result of the view model's accountVerification.checkEmail, for use
 * as a reactive Function. Whether that result is a plain value or a further stream depends on
 * checkEmail.
 */
package app.auth.emailinput.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class EmailRequestMapper implements io.reactivex.functions.Function {
    public final EmailInputViewModel viewModel;

    public EmailRequestMapper(EmailInputViewModel emailInputViewModel) {
        this.viewModel = emailInputViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        EmailInputViewModel emailInputViewModel = this.viewModel;
        String email = (String) obj;
        Intrinsics.checkNotNullParameter(emailInputViewModel, "this$0");
        // A null email throws here and never reaches checkEmail.
        Intrinsics.checkNotNullParameter(email, "email");
        return emailInputViewModel.accountVerification.checkEmail(email);
    }
}

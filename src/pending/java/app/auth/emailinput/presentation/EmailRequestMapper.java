package app.auth.emailinput.presentation;

import u.x.c.j;

/**
 * Turns each submitted email into the result of checkEmail on the view model's availability use
 * case.
 */
public final class EmailRequestMapper implements s.b.c0.n {
    public final EmailInputViewModel viewModel;

    public EmailRequestMapper(EmailInputViewModel emailInputViewModel) {
        this.viewModel = emailInputViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        EmailInputViewModel emailInputViewModel = this.viewModel;
        String email = (String) obj;
        j.e(emailInputViewModel, "this$0");
        j.e(email, "email");
        return emailInputViewModel.accountVerification.checkEmail(email);
    }
}

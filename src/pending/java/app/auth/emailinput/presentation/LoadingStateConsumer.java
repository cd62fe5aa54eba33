package app.auth.emailinput.presentation;

import app.ui.base.ViewState;
import u.x.c.j;

/**
 * Pushes ContentState to the status stream for every email received. The email value itself is not
 * used.
 */
public final class LoadingStateConsumer implements s.b.c0.f {
    public final EmailInputViewModel viewModel;

    public LoadingStateConsumer(EmailInputViewModel emailInputViewModel) {
        this.viewModel = emailInputViewModel;
    }

    @Override
    public final void a(Object obj) {
        EmailInputViewModel emailInputViewModel = this.viewModel;
        String email = (String) obj;
        j.e(emailInputViewModel, "this$0");
        emailInputViewModel.statusModel.onNext(ViewState.ContentState.INSTANCE);
    }
}

/*
 * For each email string received, pushes ContentState into the view model's statusModel subject.
 * The string itself is never read, so only the arrival of a value matters.
 */
package app.auth.emailinput.presentation;

import app.ui.base.ViewState;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateConsumer implements io.reactivex.functions.Consumer {
    public final EmailInputViewModel viewModel;

    public LoadingStateConsumer(EmailInputViewModel emailInputViewModel) {
        this.viewModel = emailInputViewModel;
    }

    @Override
    public final void accept(Object obj) {
        EmailInputViewModel emailInputViewModel = this.viewModel;
        String email = (String) obj;
        Intrinsics.checkNotNullParameter(emailInputViewModel, "this$0");
        emailInputViewModel.statusModel.onNext(ViewState.ContentState.INSTANCE);
    }
}

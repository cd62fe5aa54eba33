/*
 * Side-effect consumer that pushes Loading into the view model's status subject for each (email,
 * password) pair it receives. The pair's contents are ignored, and Loading is the status
 * AuthStateConsumer answers with a progress screen.
 */
package app.auth.register;

import app.ui.base.StatusModel;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateSender implements Consumer {
    public final RegistrationViewModel viewModel;

    public ViewStateSender(RegistrationViewModel registrationViewModel) {
        this.viewModel = registrationViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RegistrationViewModel registrationViewModel = this.viewModel;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(registrationViewModel, "this$0");
        registrationViewModel.statusSubject.onNext(StatusModel.Loading.INSTANCE);
    }
}

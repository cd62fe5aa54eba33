package app.auth.register;

import app.ui.base.ViewState;
import s.b.c0.Consumer;
import u.Pair;
import u.x.c.Intrinsics;

/**
 * Sets the view state to ContentState as soon as registration input arrives, which shows the
 * full-screen progress. The pair's values are not used.
 */
public final class ViewStateSender implements Consumer {
    public final RegistrationViewModel viewModel;

    public ViewStateSender(RegistrationViewModel registrationViewModel) {
        this.viewModel = registrationViewModel;
    }

    @Override // s.b.c0.Consumer
    public final void accept(Object obj) {
        RegistrationViewModel registrationViewModel = this.viewModel;
        Pair pair = (Pair) obj;
        Intrinsics.e(registrationViewModel, "this$0");
        registrationViewModel.statusSubject.onNext(ViewState.ContentState.INSTANCE);
    }
}

/*
 * On each emitted string, pushes ViewState.ContentState into the owning view model's
 * statusSubject. The string itself is ignored, so only the fact that an emission arrived matters.
 */
package app.resetpassword.presentation;

import app.ui.base.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEmailSentObserver implements io.reactivex.functions.Consumer {
    public final ResetPasswordViewModel owner;

    public ResetEmailSentObserver(ResetPasswordViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ResetPasswordViewModel this$0 = this.owner;
        String it = (String) obj;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
        this$0.statusSubject.onNext(contentState);
    }
}

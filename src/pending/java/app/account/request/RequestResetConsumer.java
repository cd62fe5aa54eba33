/*
 * Consumer that pushes ContentState into the status stream of the request view model it holds,
 * once per emission.
 */
package app.account.request;

import app.ui.base.ViewState;

/**
 * Every Unit emission sets the status back to ContentState. The value itself is never read.
 */
public final class RequestResetConsumer implements io.reactivex.functions.Consumer {
    public final AccountRequestViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        AccountRequestViewModel accountRequestViewModel = this.viewModel;
        // The cast still throws ClassCastException for a non-Unit value.
        kotlin.Unit unit = (kotlin.Unit) obj;
        // A null view model fails here, before status is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountRequestViewModel, "this$0");
        ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
        accountRequestViewModel.status.onNext(contentState);
    }

    public RequestResetConsumer(AccountRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

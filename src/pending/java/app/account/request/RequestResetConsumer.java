package app.account.request;

import app.ui.base.ViewState;

/**
 * Every Unit emission sets the status back to ContentState. The value itself is never read.
 */
public final class RequestResetConsumer implements s.b.c0.f {
    public final AccountRequestViewModel viewModel;

    @Override
    public final void a(Object obj) {
        AccountRequestViewModel accountRequestViewModel = this.viewModel;
        u.p_2 unit = (u.p_2) obj;
        u.x.c.j.e(accountRequestViewModel, "this$0");
        ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
        accountRequestViewModel.status.onNext(contentState);
    }

    public RequestResetConsumer(AccountRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

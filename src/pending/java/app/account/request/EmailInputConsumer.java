package app.account.request;

import app.ui.base.ViewState;

/**
 * Every email emission resets the status to ContentState, whatever the text is. The string is
 * never inspected.
 */
public final class EmailInputConsumer implements s.b.c0.f {
    public final AccountOptionsViewModel viewModel;

    @Override
    public final void a(Object obj) {
        AccountOptionsViewModel accountOptionsViewModel = this.viewModel;
        String str = (String) obj;
        u.x.c.j.e(accountOptionsViewModel, "this$0");
        ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
        accountOptionsViewModel.status.onNext(contentState);
    }

    public EmailInputConsumer(AccountOptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

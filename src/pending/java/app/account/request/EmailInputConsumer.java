/*
 * Moves the account options view model into its content state each time an email string arrives.
 */
package app.account.request;

import app.ui.base.ViewState;

public final class EmailInputConsumer implements io.reactivex.functions.Consumer {
    public final AccountOptionsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        AccountOptionsViewModel accountOptionsViewModel = this.viewModel;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountOptionsViewModel, "this$0");
        ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
        // The email value is not read, so every emission, even a repeated or empty one, pushes the
        // same ContentState singleton.
        accountOptionsViewModel.status.onNext(contentState);
    }

    public EmailInputConsumer(AccountOptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

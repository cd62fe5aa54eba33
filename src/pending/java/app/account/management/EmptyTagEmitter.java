/*
 * Signals content state on the account management view model's status holder whenever a string
 * arrives; the string itself is never used.
 */
package app.account.management;

import app.ui.base.ViewState;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyTagEmitter implements Consumer {
    public final AccountManagementViewModel viewModel;

    public EmptyTagEmitter(AccountManagementViewModel accountManagementViewModel) {
        this.viewModel = accountManagementViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AccountManagementViewModel accountManagementViewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(accountManagementViewModel, "this$0");
        // The same ContentState singleton is pushed for every emission, so repeated arrivals
        // repeat the identical state.
        ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
        accountManagementViewModel.statusHolder.onNext(contentState);
    }
}

/*
 * Moves the account management view model into its content state each time a name string arrives,
 * by pushing ContentState into its statusHolder.
 */
package app.account.management;

import app.ui.base.ViewState;

public final class NameChangeEmitter implements io.reactivex.functions.Consumer {
    public final AccountManagementViewModel presenter;

    @Override
    public final void accept(Object obj) {
        AccountManagementViewModel accountManagementViewModel = this.presenter;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountManagementViewModel, "this$0");
        // The name itself is ignored; only its arrival matters.
        accountManagementViewModel.statusHolder.onNext(ViewState.ContentState.INSTANCE);
    }

    public NameChangeEmitter(AccountManagementViewModel accountManagementViewModel) {
        this.presenter = accountManagementViewModel;
    }
}

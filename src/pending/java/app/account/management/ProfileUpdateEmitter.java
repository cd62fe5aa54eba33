/*
 * Pushes a fixed view state into the statusHolder of the AccountManagementViewModel it holds, once
 * per emission.
 */
package app.account.management;

import app.ui.base.ViewState;

/**
 * On each emission, statusHolder receives ContentState. The unit payload is never read.
 */
public final class ProfileUpdateEmitter implements io.reactivex.functions.Consumer {
    public final AccountManagementViewModel presenter;

    @Override
    public final void accept(Object obj) {
        AccountManagementViewModel accountManagementViewModel = this.presenter;
        // A non-Unit emission fails this cast with ClassCastException, although the value is
        // otherwise unused.
        kotlin.Unit unit = (kotlin.Unit) obj;
        // A null presenter fails here, at the first emission rather than at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountManagementViewModel, "this$0");
        accountManagementViewModel.statusHolder.onNext(ViewState.ContentState.INSTANCE);
    }

    public ProfileUpdateEmitter(AccountManagementViewModel accountManagementViewModel) {
        this.presenter = accountManagementViewModel;
    }
}

/*
 * Ignores the received item and pushes ContentState.INSTANCE into the user profile view model's
 * accountsState. This is the same subject that ManageAccountsRefreshConsumer writes to.
 */
package app.account.management;

import app.ui.base.ContentState;

import io.reactivex.functions.Consumer;

public final class ManageAccountsStateConsumer implements Consumer {
    public final UserProfileViewModel viewModel;

    public ManageAccountsStateConsumer(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final void accept(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        userProfileViewModel.accountsState.onNext(ContentState.INSTANCE);
    }
}

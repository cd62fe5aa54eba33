/*
 * Ignores the received item and pushes ContentState.INSTANCE into the user profile view model's
 * accountsState. Its accept body matches ManageAccountsStateConsumer's exactly.
 */
package app.account.management;

import app.ui.base.ContentState;

import io.reactivex.functions.Consumer;

public final class ManageAccountsRefreshConsumer implements Consumer {
    public final UserProfileViewModel viewModel;

    public ManageAccountsRefreshConsumer(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final void accept(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        userProfileViewModel.accountsState.onNext(ContentState.INSTANCE);
    }
}

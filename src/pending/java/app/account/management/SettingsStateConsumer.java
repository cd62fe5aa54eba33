/*
 * Ignores the received item and pushes ContentState.INSTANCE into the account options view model's
 * viewState. SettingsAccountMapper runs optionsAction on that same view model.
 */
package app.account.management;

import app.ui.base.ContentState;

import io.reactivex.functions.Consumer;

public final class SettingsStateConsumer implements Consumer {
    public final AccountOptionsViewModel viewModel;

    public SettingsStateConsumer(AccountOptionsViewModel accountOptionsViewModel) {
        this.viewModel = accountOptionsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AccountOptionsViewModel accountOptionsViewModel = this.viewModel;
        accountOptionsViewModel.viewState.onNext(ContentState.INSTANCE);
    }
}

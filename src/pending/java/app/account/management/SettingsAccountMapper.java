/*
 * Ignores its input and maps each item to executeAction applied to the account options view
 * model's optionsAction. SettingsStateConsumer pushes state into the same view model's viewState.
 */
package app.account.management;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

public final class SettingsAccountMapper implements Function {
    public final AccountOptionsViewModel viewModel;

    public SettingsAccountMapper(AccountOptionsViewModel accountOptionsViewModel) {
        this.viewModel = accountOptionsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        AccountOptionsViewModel accountOptionsViewModel = this.viewModel;
        return AppExtensionsKt.executeAction(accountOptionsViewModel.optionsAction);
    }
}

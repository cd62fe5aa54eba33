/*
 * Ignores its input and maps every item to executeAction applied to the user profile view model's
 * accountsAction. The manage-accounts consumers push state into that same view model's
 * accountsState.
 */
package app.account.management;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

public final class ManageAccountsDataMapper implements Function {
    public final UserProfileViewModel viewModel;

    public ManageAccountsDataMapper(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        return AppExtensionsKt.executeAction(userProfileViewModel.accountsAction);
    }
}

/*
 * Ignores its input and returns the logout view model's logoutAction passed through
 * executeOnSchedulers. Every upstream item maps to a fresh result of that same call.
 */
package app.account.management;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

public final class AccountDataMapper implements Function {
    public final LogoutViewModel viewModel;

    public AccountDataMapper(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        LogoutViewModel logoutViewModel = this.viewModel;
        return AppExtensionsKt.executeOnSchedulers(logoutViewModel.logoutAction);
    }
}

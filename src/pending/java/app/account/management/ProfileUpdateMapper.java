/*
 * Wraps the held view model's logoutUser in executeOnSchedulers on each apply and returns the
 * result, without subscribing to it.
 */
package app.account.management;

import app.util.AppExtensionsKt;

/**
 * Maps each unit emission to logoutUser run through executeOnSchedulers. The emitted unit is not
 * used.
 */
public final class ProfileUpdateMapper implements io.reactivex.functions.Function {
    public final AccountManagementViewModel presenter;

    @Override
    public final Object apply(Object obj) {
        AccountManagementViewModel accountManagementViewModel = this.presenter;
        // Any non-Unit input fails this cast.
        kotlin.Unit unit = (kotlin.Unit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountManagementViewModel, "this$0");
        // Unlike ProfileUpdateEmitter, this also rejects a null input, throwing before logoutUser
        // is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
        return AppExtensionsKt.executeOnSchedulers(accountManagementViewModel.logoutUser);
    }

    public ProfileUpdateMapper(AccountManagementViewModel accountManagementViewModel) {
        this.presenter = accountManagementViewModel;
    }
}

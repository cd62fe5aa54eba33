package app.account.management;

import app.util.AppExtensionsKt;

/**
 * Maps each unit emission to logoutUser run through executeOnSchedulers. The emitted unit is not
 * used.
 */
public final class ProfileUpdateMapper implements s.b.c0.n {
    public final AccountManagementViewModel presenter;

    @Override
    public final Object apply(Object obj) {
        AccountManagementViewModel accountManagementViewModel = this.presenter;
        u.p_2 unit = (u.p_2) obj;
        u.x.c.j.e(accountManagementViewModel, "this$0");
        u.x.c.j.e(unit, "it");
        return AppExtensionsKt.executeOnSchedulers(accountManagementViewModel.logoutUser);
    }

    public ProfileUpdateMapper(AccountManagementViewModel accountManagementViewModel) {
        this.presenter = accountManagementViewModel;
    }
}

package app.account.management;

import app.ui.base.ViewState;

/**
 * On each emission, statusHolder receives ContentState. The unit payload is never read.
 */
public final class ProfileUpdateEmitter implements s.b.c0.f {
    public final AccountManagementViewModel presenter;

    @Override
    public final void a(Object obj) {
        AccountManagementViewModel accountManagementViewModel = this.presenter;
        u.p_2 unit = (u.p_2) obj;
        u.x.c.j.e(accountManagementViewModel, "this$0");
        accountManagementViewModel.statusHolder.onNext(ViewState.ContentState.INSTANCE);
    }

    public ProfileUpdateEmitter(AccountManagementViewModel accountManagementViewModel) {
        this.presenter = accountManagementViewModel;
    }
}

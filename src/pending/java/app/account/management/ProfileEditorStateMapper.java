package app.account.management;

import app.util.AppExtensionsKt;
import s.b.c0.n;
import u.x.c.j;

/**
 * Ignores the incoming value. For each one it runs the view model's deleteGmrUser action and
 * returns what executeAction returns.
 */
public final class ProfileEditorStateMapper implements n {
    public final AccountManagementViewModel viewModel;

    public ProfileEditorStateMapper(AccountManagementViewModel accountManagementViewModel) {
        this.viewModel = accountManagementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        u.p_2 unit = (u.p_2) obj;
        j.e(unit, "it");
        AccountManagementViewModel accountManagementViewModel = this.viewModel;
        return AppExtensionsKt.executeAction(accountManagementViewModel.deleteGmrUser);
    }
}

package app.account.management;

import s.b.c0.n;
import u.x.c.j;

public final class UserIdLookupMapper implements n {
    public final AccountManagementViewModel viewModel;

    public UserIdLookupMapper(AccountManagementViewModel accountManagementViewModel) {
        this.viewModel = accountManagementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j.e(str, "userId");
        AccountManagementViewModel accountManagementViewModel = this.viewModel;
        // Starts the GDPR account deletion for the given user id and returns the use case's
        // result.
        return accountManagementViewModel.gdprDeleteAccount.execute(str);
    }
}

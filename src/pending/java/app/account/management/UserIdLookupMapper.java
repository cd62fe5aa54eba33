/*
 * Maps a user id to the result of the view model's account deletion use case, so each id reaching
 * this step triggers execute on gdprDeleteAccount; the returned value flows downstream unchanged.
 */
package app.account.management;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserIdLookupMapper implements Function {
    public final AccountManagementViewModel viewModel;

    public UserIdLookupMapper(AccountManagementViewModel accountManagementViewModel) {
        this.viewModel = accountManagementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "userId");
        AccountManagementViewModel accountManagementViewModel = this.viewModel;
        return accountManagementViewModel.gdprDeleteAccount.execute(str);
    }
}

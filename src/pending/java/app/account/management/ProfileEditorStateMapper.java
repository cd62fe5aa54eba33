/*
 * Maps each Unit trigger to running the account management view model's deleteGmrUser action
 * through executeAction. The trigger value carries no data and is only checked for null.
 */
package app.account.management;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditorStateMapper implements Function {
    public final AccountManagementViewModel viewModel;

    public ProfileEditorStateMapper(AccountManagementViewModel accountManagementViewModel) {
        this.viewModel = accountManagementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        AccountManagementViewModel accountManagementViewModel = this.viewModel;
        // executeAction is called once for every trigger that reaches this mapper.
        return AppExtensionsKt.executeAction(accountManagementViewModel.deleteGmrUser);
    }
}

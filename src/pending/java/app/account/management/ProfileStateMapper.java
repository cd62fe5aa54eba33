/*
 * Turns each Unit trigger into the result of running the view model's getUser action through
 * executeAction, so each emission maps to a new executeAction call.
 */
package app.account.management;

import app.util.AppExtensionsKt;

public final class ProfileStateMapper implements io.reactivex.functions.Function {
    public final UserProfileViewModel presenter;

    public ProfileStateMapper(UserProfileViewModel userProfileViewModel) {
        this.presenter = userProfileViewModel;
    }

    @Override
    public final Object apply(Object value) {
        UserProfileViewModel viewModel = this.presenter;
        kotlin.Unit unit = (kotlin.Unit) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The Unit carries no data; its arrival alone matters, apart from the null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
        return AppExtensionsKt.executeAction(viewModel.getUser);
    }
}

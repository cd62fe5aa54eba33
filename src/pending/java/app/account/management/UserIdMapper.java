/*
 * Maps each user id from an Rx stream to the result of the view model's retrieveAccountData use
 * case for that id; a null id is rejected before the use case runs.
 */
package app.account.management;

public final class UserIdMapper implements io.reactivex.functions.Function {
    public final AccountManagementViewModel cache;

    public UserIdMapper(AccountManagementViewModel accountManagementViewModel) {
        this.cache = accountManagementViewModel;
    }

    @Override
    public final Object apply(Object value) {
        AccountManagementViewModel viewModel = this.cache;
        String userId = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        return viewModel.retrieveAccountData.execute(userId);
    }
}

package app.account.management;

/**
 * Maps each user id to the result of retrieveAccountData for it. The id must not be null.
 */
public final class UserIdMapper implements s.b.c0.n {
    public final AccountManagementViewModel cache;

    public UserIdMapper(AccountManagementViewModel accountManagementViewModel) {
        this.cache = accountManagementViewModel;
    }

    @Override
    public final Object apply(Object value) {
        AccountManagementViewModel viewModel = this.cache;
        String userId = (String) value;
        u.x.c.j.e(viewModel, "this$0");
        u.x.c.j.e(userId, "userId");
        return viewModel.retrieveAccountData.execute(userId);
    }
}

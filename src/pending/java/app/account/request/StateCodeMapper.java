package app.account.request;

/**
 * Maps a state code to the result of the view model's stateConfiguration use case for that code,
 * passed on unchanged.
 */
public final class StateCodeMapper implements s.b.c0.n {
    public final AccountOptionsViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AccountOptionsViewModel accountOptionsViewModel = this.viewModel;
        String str = (String) obj;
        u.x.c.j.e(accountOptionsViewModel, "this$0");
        u.x.c.j.e(str, "stateCode");
        return accountOptionsViewModel.stateConfiguration.execute(str);
    }

    public StateCodeMapper(AccountOptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Maps a state code to the result of running the view model's state configuration use case with
 * that code.
 */
package app.account.request;

public final class StateCodeMapper implements io.reactivex.functions.Function {
    public final AccountOptionsViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AccountOptionsViewModel accountOptionsViewModel = this.viewModel;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountOptionsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "stateCode");
        // The code is passed through unchanged. A null code throws before the use case is called.
        return accountOptionsViewModel.stateConfiguration.execute(str);
    }

    public StateCodeMapper(AccountOptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

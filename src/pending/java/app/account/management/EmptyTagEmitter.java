package app.account.management;

import app.ui.base.ViewState;
import s.b.c0.f;
import u.x.c.j;

public final class EmptyTagEmitter implements f {
    public final AccountManagementViewModel viewModel;

    public EmptyTagEmitter(AccountManagementViewModel accountManagementViewModel) {
        this.viewModel = accountManagementViewModel;
    }

    @Override
    public final void a(Object obj) {
        AccountManagementViewModel accountManagementViewModel = this.viewModel;
        String str = (String) obj;
        j.e(accountManagementViewModel, "this$0");
        ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
        // The received string is not read. Every emission only pushes ContentState to the view
        // model's status holder.
        accountManagementViewModel.statusHolder.onNext(contentState);
    }
}

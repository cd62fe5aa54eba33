package app.login;

import app.ui.base.ViewState;

import s.b.c0.f;

import u.Pair;
import u.x.c.Intrinsics;

public final class LoginStateConsumer implements f {
  public final LoginViewModel viewModel;

  public LoginStateConsumer(LoginViewModel loginViewModel) {
    this.viewModel = loginViewModel;
  }

  @Override // s.b.c0.f
  public final void a(Object obj) {
    // Sets statusState to ContentState for each (email, password) pair. The pair's contents are
    // unused.
    LoginViewModel loginViewModel = this.viewModel;
    Pair pair = (Pair) obj;
    Intrinsics.e(loginViewModel, "this$0");
    ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
    loginViewModel.statusState.onNext(contentState);
  }
}

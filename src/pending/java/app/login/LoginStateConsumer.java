package app.login;

import app.ui.base.ViewState;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateConsumer implements Consumer {
  public final LoginViewModel viewModel;

  public LoginStateConsumer(LoginViewModel loginViewModel) {
    this.viewModel = loginViewModel;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    // Sets statusState to ContentState for each (email, password) pair. The pair's contents are
    // unused.
    LoginViewModel loginViewModel = this.viewModel;
    Pair pair = (Pair) obj;
    Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
    ViewState.ContentState contentState = ViewState.ContentState.INSTANCE;
    loginViewModel.statusState.onNext(contentState);
  }
}

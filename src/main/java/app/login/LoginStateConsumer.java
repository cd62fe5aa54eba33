/*
 * On each login request Pair, pushes Loading into the view model's statusState subject.
 */
package app.login;

import app.ui.base.StatusModel;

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
    LoginViewModel loginViewModel = this.viewModel;
    Pair pair = (Pair) obj;
    Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
    // The Pair's contents are ignored. Every login request, including a repeated one, emits
    // Loading once, which is the StatusModel that LoginResultConsumer answers with a progress
    // screen.
    StatusModel.Loading contentState = StatusModel.Loading.INSTANCE;
    loginViewModel.statusState.onNext(contentState);
  }
}

package app.login;

import app.auth.credentials.AdidasUserCredentials;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCredentialsMapper implements Function {
  public final LoginViewModel viewModel;

  public LoginCredentialsMapper(LoginViewModel loginViewModel) {
    this.viewModel = loginViewModel;
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    // Unpacks the Pair built on the Go action, with the email first and the password second. It
    // returns loginAdidasUser's invoke result for those credentials.
    LoginViewModel loginViewModel = this.viewModel;
    Pair pair = (Pair) obj;
    Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
    Intrinsics.checkNotNullParameter(pair, "$dstr$email$password");
    String email = (String) pair.getFirst();
    String password = (String) pair.getSecond();
    return loginViewModel.loginAdidasUser.invoke(new AdidasUserCredentials(email, password));
  }
}

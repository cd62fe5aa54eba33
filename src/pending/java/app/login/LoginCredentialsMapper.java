package app.login;

import app.auth.credentials.AdidasUserCredentials;

import s.b.c0.n;

import u.Pair;
import u.x.c.Intrinsics;

public final class LoginCredentialsMapper implements n {
  public final LoginViewModel viewModel;

  public LoginCredentialsMapper(LoginViewModel loginViewModel) {
    this.viewModel = loginViewModel;
  }

  @Override // s.b.c0.n
  public final Object apply(Object obj) {
    // Unpacks the Pair built on the Go action, with the email first and the password second. It
    // returns loginAdidasUser's execute2 result for those credentials.
    LoginViewModel loginViewModel = this.viewModel;
    Pair pair = (Pair) obj;
    Intrinsics.e(loginViewModel, "this$0");
    Intrinsics.e(pair, "$dstr$email$password");
    String email = (String) pair.first;
    String password = (String) pair.second;
    return loginViewModel.loginAdidasUser.execute2(new AdidasUserCredentials(email, password));
  }
}

package app.login;

import s.b.c0.n;

import u.x.c.Intrinsics;

public final class EmailValidationMapper implements n {
  public final LoginViewModel viewModel;

  public EmailValidationMapper(LoginViewModel loginViewModel) {
    this.viewModel = loginViewModel;
  }

  @Override // s.b.c0.n
  public final Object apply(Object obj) {
    // Starts the password reset for each emitted email by returning resetPasswordUseCase's
    // execute2 result.
    LoginViewModel loginViewModel = this.viewModel;
    String email = (String) obj;
    Intrinsics.e(loginViewModel, "this$0");
    Intrinsics.e(email, "it");
    return loginViewModel.resetPasswordUseCase.execute2(email);
  }
}

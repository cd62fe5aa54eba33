/*
 * An RxJava Function that maps each emitted email string to the LoginViewModel's
 * resetPasswordUseCase call, turning a stream of addresses into reset requests.
 */
package app.login;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmailValidationMapper implements Function {
  public final LoginViewModel viewModel;

  public EmailValidationMapper(LoginViewModel loginViewModel) {
    this.viewModel = loginViewModel;
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    // Starts the password reset for each emitted email by returning resetPasswordUseCase's
    // invoke result.
    LoginViewModel loginViewModel = this.viewModel;
    String email = (String) obj;
    Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
    // A null email throws here, so the use case never receives null.
    Intrinsics.checkNotNullParameter(email, "it");
    return loginViewModel.resetPasswordUseCase.invoke(email);
  }
}

/*
 * Dependency factory for LoginViewModel. It builds a new view model on every get() from three
 * providers.
 */
package app.login;

import app.auth.credentials.LoginUseCase;
import app.consent.domain.ConsentCheck;
import app.resetpassword.data.ResetPasswordUseCase;

public final class LoginViewModelFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<LoginUseCase> loginUseCaseProvider;
  public final javax.inject.Provider<ResetPasswordUseCase> emailUseCaseProvider;
  public final javax.inject.Provider<ConsentCheck> passwordUseCaseProvider;

  public LoginViewModelFactory(javax.inject.Provider<LoginUseCase> loginUseCaseProvider, javax.inject.Provider<ResetPasswordUseCase> emailUseCaseProvider, javax.inject.Provider<ConsentCheck> passwordUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.emailUseCaseProvider = emailUseCaseProvider;
    this.passwordUseCaseProvider = passwordUseCaseProvider;
  }

  @Override
  public Object get() {
    // Arguments are passed by type in constructor order: LoginUseCase, ResetPasswordUseCase,
    // ConsentCheck. The field names don't follow these types. emailUseCaseProvider yields the
    // ResetPasswordUseCase and passwordUseCaseProvider yields the ConsentCheck, so match fields by
    // generic type when rewiring.
    LoginUseCase loginUseCase = this.loginUseCaseProvider.get();
    ResetPasswordUseCase resetPasswordUseCase = this.emailUseCaseProvider.get();
    ConsentCheck consentCheck = this.passwordUseCaseProvider.get();
    return new LoginViewModel(loginUseCase, resetPasswordUseCase, consentCheck);
  }
}

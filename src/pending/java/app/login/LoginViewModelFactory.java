package app.login;

import app.auth.credentials.LoginUseCase;
import app.consent.domain.ConsentCheck;
import app.resetpassword.data.ResetPasswordUseCase;

/**
 * Builds a new LoginViewModel on every get(). emailUseCaseProvider supplies the
 * ResetPasswordUseCase and passwordUseCaseProvider supplies the ConsentCheck. They are passed in
 * that constructor order.
 */
public final class LoginViewModelFactory implements r.a.c {
  public final t.a.a<LoginUseCase> loginUseCaseProvider;
  public final t.a.a<ResetPasswordUseCase> emailUseCaseProvider;
  public final t.a.a<ConsentCheck> passwordUseCaseProvider;

  public LoginViewModelFactory(t.a.a<LoginUseCase> loginUseCaseProvider, t.a.a<ResetPasswordUseCase> emailUseCaseProvider, t.a.a<ConsentCheck> passwordUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.emailUseCaseProvider = emailUseCaseProvider;
    this.passwordUseCaseProvider = passwordUseCaseProvider;
  }

  @Override
  public Object get() {
    LoginUseCase loginUseCase = this.loginUseCaseProvider.get();
    ResetPasswordUseCase resetPasswordUseCase = this.emailUseCaseProvider.get();
    ConsentCheck consentCheck = this.passwordUseCaseProvider.get();
    return new LoginViewModel(loginUseCase, resetPasswordUseCase, consentCheck);
  }
}

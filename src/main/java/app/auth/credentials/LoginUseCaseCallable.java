/*
 * Defers account registration until call() is run: it holds a LoginUseCase and an
 * AdidasUserCredentials. When called, it passes the credentials' email and password to the use
 * case's account repository.
 */
package app.auth.credentials;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCaseCallable implements Callable {
  public final AdidasUserCredentials param;
  public final LoginUseCase loginUseCase;

  public LoginUseCaseCallable(LoginUseCase loginUseCase, AdidasUserCredentials adidasUserCredentials) {
    this.loginUseCase = loginUseCase;
    this.param = adidasUserCredentials;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    LoginUseCase useCase = this.loginUseCase;
    AdidasUserCredentials adidasUserCredentials = this.param;
    Intrinsics.checkNotNullParameter(useCase, "this$0");
    Intrinsics.checkNotNullParameter(adidasUserCredentials, "$param");
    // Both fields are checked before use, so a null use case or null credentials throws here
    // rather than inside the repository. The call returns whatever registerAccount returns.
    return useCase.accountRepository.registerAccount(adidasUserCredentials.email, adidasUserCredentials.password);
  }
}

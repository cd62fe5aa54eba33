package app.auth.credentials;

import app.account.repository.AccountRepository;

/**
 * Creates a new LoginUseCase on every get(), around the AccountRepository the provider supplies.
 */
public final class LoginUseCaseFactory implements r.a.c {
  public final t.a.a<AccountRepository> provider;

  public LoginUseCaseFactory(t.a.a<AccountRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    AccountRepository accountRepository = this.provider.get();
    return new LoginUseCase(accountRepository);
  }
}

/*
 * Dependency factory that builds a new LoginUseCase on each get(), taking its AccountRepository
 * from the injected provider at that moment.
 */
package app.auth.credentials;

import app.account.repository.AccountRepository;

public final class LoginUseCaseFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<AccountRepository> provider;

  public LoginUseCaseFactory(javax.inject.Provider<AccountRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    AccountRepository accountRepository = this.provider.get();
    return new LoginUseCase(accountRepository);
  }
}

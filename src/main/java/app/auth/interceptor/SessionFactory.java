/*
 * Creates a new TokenAuthenticator on each get(), wrapping the TokenManager that the provider
 * returns at that moment rather than one captured at construction.
 */
package app.auth.interceptor;

import app.auth.token.TokenManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<TokenAuthenticator> {
  public final Provider<TokenManager> repositoryProvider;

  public SessionFactory(Provider<TokenManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TokenAuthenticator get() {
    TokenManager repository = repositoryProvider.get();
    return new TokenAuthenticator(repository);
  }
}

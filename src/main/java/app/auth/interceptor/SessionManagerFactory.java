/*
 * Creates a new TokenInterceptor on each get(), wrapping the TokenManager the provider returns at
 * that moment rather than one captured at construction.
 */
package app.auth.interceptor;

import app.auth.token.TokenManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory<TokenInterceptor> {
  public final Provider<TokenManager> repositoryProvider;

  public SessionManagerFactory(Provider<TokenManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TokenInterceptor get() {
    TokenManager repository = repositoryProvider.get();
    return new TokenInterceptor(repository);
  }
}

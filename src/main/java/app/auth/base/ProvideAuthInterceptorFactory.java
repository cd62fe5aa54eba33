/*
 * Hands out the TokenAuthenticator for injection by taking it from the wrapped provider and
 * returning it unchanged. The module is only null-checked and never called, so the binding just
 * exposes the provider's instance under this module.
 */
package app.auth.base;

import app.auth.interceptor.TokenAuthenticator;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideAuthInterceptorFactory implements Factory<TokenAuthenticator> {
  public final AuthMarker module;

  public final Provider<TokenAuthenticator> authInterceptorProvider;

  public ProvideAuthInterceptorFactory(AuthMarker module,
      Provider<TokenAuthenticator> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public TokenAuthenticator get() {
    AuthMarker module = this.module;
    // The provider is called before the module check, so a null module is reported only after the
    // authenticator has been built.
    TokenAuthenticator authInterceptor = authInterceptorProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
    return authInterceptor;
  }
}

/*
 * Exposes the TokenUserInfoParser for injection by returning the provider's instance unchanged.
 * The module is only null-checked, never used.
 */
package app.auth.base;

import app.account.remote.TokenUserInfoParser;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideImplFactory implements Factory<TokenUserInfoParser> {

  public final AuthMarker module;

  public final Provider<TokenUserInfoParser> implProvider;

  public ProvideImplFactory(AuthMarker module, Provider<TokenUserInfoParser> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TokenUserInfoParser get() {
    AuthMarker module = this.module;
    // Fetching happens before either null check, so a failure in the provider surfaces before a
    // null module is noticed.
    TokenUserInfoParser impl = implProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(impl, "impl");
    return impl;
  }
}

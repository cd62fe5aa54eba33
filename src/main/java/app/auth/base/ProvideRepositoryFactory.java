/*
 * Exposes the OAuthRepository for injection by returning the provider's instance unchanged. The
 * module is only null-checked and adds nothing to the value.
 */
package app.auth.base;

import app.di.storage.OAuthRepository;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideRepositoryFactory implements Factory<OAuthRepository> {
  public final AuthMarker module;

  public final Provider<OAuthRepository> repositoryProvider;

  public ProvideRepositoryFactory(AuthMarker module,
      Provider<OAuthRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OAuthRepository get() {
    AuthMarker module = this.module;
    // The repository is fetched before the module check, so a null module fails only after the
    // repository exists.
    OAuthRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return repository;
  }
}

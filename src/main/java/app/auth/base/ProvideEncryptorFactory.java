/*
 * Exposes the KeystoreStringCipher for injection by returning whatever the wrapped provider
 * yields. The module is only null-checked and plays no part in building the value.
 */
package app.auth.base;

import app.auth.crypto.KeystoreStringCipher;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideEncryptorFactory implements Factory<KeystoreStringCipher> {
  public final AuthMarker module;

  public final Provider<KeystoreStringCipher> encryptorProvider;

  public ProvideEncryptorFactory(AuthMarker module,
      Provider<KeystoreStringCipher> encryptorProvider) {
    this.module = module;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public KeystoreStringCipher get() {
    AuthMarker module = this.module;
    // The cipher is fetched first; a null module then throws NullPointerException, and a null
    // cipher makes checkNotNullParameter throw.
    KeystoreStringCipher encryptor = encryptorProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(encryptor, "encryptor");
    return encryptor;
  }
}

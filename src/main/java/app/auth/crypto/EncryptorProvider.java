/*
 * Builds a new KeystoreStringCipher on each get(); InstanceHolder keeps one shared factory,
 * created the first time the holder is used.
 */
package app.auth.crypto;

import dagger.internal.Factory;

public final class EncryptorProvider implements Factory<KeystoreStringCipher> {
  @Override
  public KeystoreStringCipher get() {
    return new KeystoreStringCipher();
  }

  public static final class InstanceHolder {
    public static final EncryptorProvider INSTANCE = new EncryptorProvider();
  }
}

/*
 * Encrypts and decrypts strings with an AES key kept in the Android keystore under a fixed alias,
 * using CBC mode with PKCS7 padding. encrypt draws a fresh 16-byte IV for each call and returns
 * the Base64 ciphertext and the Base64 IV joined by "::". decrypt splits that format, decodes both
 * parts and reverses the cipher. Both get the key through loadSecretKey, which generates it on
 * first use. Both hold this instance's monitor. Some keystore and padding errors are logged and
 * become null; other exceptions propagate.
 */
package app.auth.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.di.network.Logger
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.ProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeystoreStringCipher : StringCipher {

    @Synchronized
    override fun encrypt(plainString: String): String? {
        return try {
            val cipher = Cipher.getInstance(ALGORITHM_TRANSFORMATION)
            val ivInBytes = ByteArray(IV_BYTES_SIZE)
            // A new IV on every call makes equal plaintexts encrypt differently, so the IV has to
            // travel with the ciphertext for decrypt.
            SecureRandom().nextBytes(ivInBytes)
            // A null key means the keystore lookup already failed and was logged, so encrypt
            // returns null before doing any cipher work.
            val keyEntry = loadSecretKey() ?: return null

            val iv = IvParameterSpec(ivInBytes)
            cipher.init(Cipher.ENCRYPT_MODE, keyEntry, iv)
            val ivInString = Base64.encodeToString(ivInBytes, Base64.DEFAULT)
            "${Base64.encodeToString(cipher.doFinal(plainString.toByteArray()), Base64.DEFAULT)}" +
                    "$INFO_DELIMITER$ivInString"
        } catch (e: ProviderException) {
            Logger.error(Logger.Category.Core, "Failed to communicate with keystore service", e)
            null
        }
    }

    override fun decrypt(encryptedString: String): String? {
        synchronized(lock = this) {
            return try {
                val parts = encryptedString.split(INFO_DELIMITER)
                // A string without exactly one "::" throws IllegalArgumentException here, and the
                // catch below rethrows it instead of returning null.
                require(parts.size == 2) { "Incorrect encrypted data format" }
                val encrypted = Base64.decode(parts[0], Base64.DEFAULT)
                val iv = IvParameterSpec(Base64.decode(parts[1], Base64.DEFAULT))

                val cipher = Cipher.getInstance(ALGORITHM_TRANSFORMATION)
                val keyEntry = loadSecretKey() ?: return null
                cipher.init(Cipher.DECRYPT_MODE, keyEntry, iv)
                String(cipher.doFinal(encrypted))
            } catch (e: Exception) {
                // Only provider errors and BadPaddingException, such as from a wrong key or
                // damaged ciphertext, turn into null; malformed Base64 and any other error reach
                // the caller.
                when (e) {
                    is ProviderException -> Logger.error(Logger.Category.Core, "Failed to communicate with keystore service", e)
                    is BadPaddingException -> Logger.error(Logger.Category.Core, "Invalid argument", e)
                    else -> throw e
                }
                null
            }
        }
    }

    /**
     * Creates the AES key inside the keystore provider, where it is reached only by alias.
     * Randomized encryption is switched off so that encrypt can pass its own IV to cipher.init.
     */
    fun createKey() {
        val keySpec = KeyGenParameterSpec.Builder(
            ALIAS_STRING,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setRandomizedEncryptionRequired(false)
            .build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        keyGenerator.init(keySpec)
        keyGenerator.generateKey()
    }

    /**
     * Returns null after logging a KeyStoreException or UnrecoverableEntryException, and rethrows
     * any other GeneralSecurityException.
     */
    fun loadSecretKey(): SecretKey? {
        var result: SecretKey? = null
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            // The Android keystore is initialized with load(null), because it takes no stream or
            // password.
            keyStore.load(null)
            if (!keyStore.containsAlias(ALIAS_STRING)) {
                createKey()
            }
            result = (keyStore.getEntry(ALIAS_STRING, null) as KeyStore.SecretKeyEntry).secretKey
        } catch (e: GeneralSecurityException) {
            when (e) {
                is KeyStoreException -> Logger.error(Logger.Category.Core, "System error on getting secret key entry", e)
                is UnrecoverableEntryException -> Logger.error(Logger.Category.Core, "Failed to obtain information about key", e)
                else -> throw e
            }
        }
        return result
    }

    companion object {
        private const val ALIAS_STRING = "GmrKey"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        /**
         * Resolves to "AES/CBC/PKCS7Padding", matching the block mode and padding set in
         * createKey.
         */
        private const val ALGORITHM_TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" +
                KeyProperties.ENCRYPTION_PADDING_PKCS7
        /**
         * The Base64 alphabet has no ':', so encrypt's output splits into exactly two parts.
         */
        private const val INFO_DELIMITER = "::"
        /**
         * Matches the AES block size, which is the IV length CBC requires.
         */
        private const val IV_BYTES_SIZE = 16
    }
}

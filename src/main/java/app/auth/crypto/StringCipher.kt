/*
 * Declares a reversible string encryption whose two operations may both return null.
 */
package app.auth.crypto

interface StringCipher {
    fun encrypt(plainString: String): String?
    fun decrypt(encryptedString: String): String?
}

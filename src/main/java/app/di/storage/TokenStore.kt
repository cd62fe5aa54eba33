package app.di.storage

import android.content.SharedPreferences
import app.auth.crypto.StringCipher
import app.auth.token.OAuthToken
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Keeps the OAuth token in SharedPreferences. The access and refresh tokens are stored as the
 * cipher encrypts them; when the cipher cannot encrypt, they are not stored.
 */
class TokenStore(private val preferences: SharedPreferences, private val cipher: StringCipher) {

    private val invalidated = PublishSubject.create<Unit>()

    /** Emits each time the token is cleared: on logout, or when the server refuses a refresh. */
    val tokenInvalidated: Observable<Unit> = invalidated

    fun save(token: OAuthToken) {
        preferences.edit()
            .putString(KEY_ACCESS_TOKEN, cipher.encrypt(token.accessToken))
            .putString(KEY_REFRESH_TOKEN, cipher.encrypt(token.refreshToken))
            .putString(KEY_TOKEN_TYPE, token.tokenType)
            .putLong(KEY_EXPIRES_AT, token.expiresAt)
            .apply()
    }

    /** The stored token, or null when none is stored or it cannot be decrypted. */
    fun load(): OAuthToken? {
        val accessToken = preferences.getString(KEY_ACCESS_TOKEN, null)?.let(cipher::decrypt) ?: return null
        val refreshToken = preferences.getString(KEY_REFRESH_TOKEN, null)?.let(cipher::decrypt) ?: return null
        return OAuthToken(
            accessToken,
            refreshToken,
            preferences.getString(KEY_TOKEN_TYPE, null) ?: "",
            preferences.getLong(KEY_EXPIRES_AT, 0)
        )
    }

    fun clear() {
        preferences.edit()
            .remove(KEY_ACCESS_TOKEN)
            .remove(KEY_REFRESH_TOKEN)
            .remove(KEY_TOKEN_TYPE)
            .remove(KEY_EXPIRES_AT)
            .apply()
        invalidated.onNext(Unit)
    }

    private companion object {
        const val KEY_ACCESS_TOKEN = "gmr_oauth_access_token"
        const val KEY_REFRESH_TOKEN = "gmr_oauth_refresh_token"
        const val KEY_TOKEN_TYPE = "gmr_oauth_token_type"
        const val KEY_EXPIRES_AT = "gmr_oauth_expires_at"
    }
}

/*
 * Answers an HTTP auth challenge by refreshing the OAuth token and retrying the failed request
 * with the new Authorization header.
 */
package app.auth.interceptor

import app.auth.token.TokenManager
import app.result.Result
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenAuthenticator(private val tokenManager: TokenManager) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        val authHeader = request.header("Authorization")
        // Only requests that already sent a Bearer header get a retry; returning null for others
        // makes OkHttp hand the failed response to the caller.
        val hasBearerToken = authHeader != null && authHeader.startsWith("Bearer")

        return if (hasBearerToken) {
            // The lock makes concurrent challenges on this instance refresh one at a time; each
            // waiting call still refreshes again once it holds the lock.
            synchronized(lock = this) {
                Timber.d("OAuth: refresh token triggered")
                val authHeaderAfterRefresh = when (val result = tokenManager.refreshToken()) {
                    is Result.ErrorResult -> null
                    is Result.SuccessResult -> result.value.authorizationHeader
                }
                // A failed refresh gives null, which ends retrying for this response.
                authHeaderAfterRefresh
                        ?.let {
                            request.newBuilder()
                                    .header("Authorization", it)
                                    .build()
                        }
            }
        } else {
            null
        }
    }
}

/*
 * Puts the current OAuth header on each outgoing request, refreshing the token first when its
 * expiry has passed. Without a usable token, the request is sent with no Authorization header.
 */
package app.auth.interceptor

import app.auth.token.TokenManager
import app.result.Result
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor(private val tokenManager: TokenManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenManager.currentToken()
        return token
                ?.let {
                    // expiresAt is compared with epoch milliseconds; a token expiring exactly now
                    // still counts as valid.
                    val accessTokenValue = if (it.expiresAt < System.currentTimeMillis()) {
                        // The refresh runs synchronously on the thread making the call, so that
                        // request waits for it. An ErrorResult leaves no header.
                        when (val result = tokenManager.refreshToken()) {
                            is Result.ErrorResult -> null
                            is Result.SuccessResult -> result.value.authorizationHeader
                        }
                    } else {
                        it.authorizationHeader
                    }
                    accessTokenValue
                }
                .let {
                    // A null value (no token or a failed refresh) becomes "", which removes any
                    // Authorization header the caller had set instead of sending a stale one.
                    chain.request().newBuilder().apply {
                        (it ?: "").let { accessHeader ->
                            if (accessHeader.isEmpty()) {
                                removeHeader("Authorization")
                            } else {
                                header("Authorization", accessHeader)
                            }
                        }
                    }
                }
                .build()
                .let { chain.proceed(it) }
    }
}

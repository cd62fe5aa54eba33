package app.auth.token

import app.result.Result
import com.lorvidex.gmr.core.exception.Failure

interface TokenManager {

    /**
     * Failure comes back as a Result.ErrorResult rather than a thrown exception.
     */
    fun refreshToken(): Result<Failure, OAuthToken>
    fun currentToken(): OAuthToken?
    fun logout()
}

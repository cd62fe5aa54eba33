package app.di.storage

import app.account.repository.AccountFailure
import app.auth.token.OAuthToken
import app.auth.token.TokenManager
import app.gmr.base.network.FailureParser
import app.result.Result
import app.util.toAuthToken
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.oauth.data.RefreshTokenRequestDto
import java.io.IOException

class OAuthRepository(
    private val tokenStore: TokenStore,
    private val oAuthApi: OAuthApi,
    private val failureParser: FailureParser,
) : TokenManager {

    override fun currentToken(): OAuthToken? = tokenStore.load()

    /**
     * Trades the stored refresh token for a new token and stores it. When the server refuses the
     * refresh token (a 4xx answer) the session is over and the stored token is removed.
     */
    @Synchronized
    override fun refreshToken(): Result<Failure, OAuthToken> {
        val token = tokenStore.load() ?: return Result.ErrorResult(AccountFailure.AuthFailure)
        return try {
            val response = oAuthApi.refreshToken(RefreshTokenRequestDto(token.refreshToken)).execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.SuccessResult(body.toAuthToken().also(tokenStore::save))
            } else {
                val failure = failureParser.parseFailure(response.code(), response.errorBody()!!)
                if (response.code() in 400..499) tokenStore.clear()
                Result.ErrorResult(failure)
            }
        } catch (e: IOException) {
            Result.ErrorResult(Failure.NetworkConnection)
        }
    }

    override fun logout() = tokenStore.clear()
}

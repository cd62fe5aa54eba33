/*
 * Implements AccountRepository by executing Retrofit calls synchronously on the calling thread and
 * wrapping each outcome in a Result. The OAuth grants and account creation also pass a user id to
 * the tracker and save the returned token in tokenStore before success is reported; the other
 * calls keep only success or failure. Unsuccessful responses go to the injected FailureParser with
 * their status and error body, and an IOException becomes Failure.NetworkConnection. Most calls
 * share executeAndMap for this, while requestAccountData and fetchAccountStatus check the response
 * themselves.
 */
package app.account.remote

import app.account.api.AccountApi
import app.account.repository.AccountCreationResult
import app.account.repository.AccountDataRequest
import app.account.repository.AccountDataSource
import app.account.repository.AccountRepository
import app.analytics.events.TrackerDispatcher
import app.auth.social3.SocialCredentials
import app.auth.token.OAuthToken
import app.country.ConfigRepository
import app.di.storage.OAuthApi
import app.di.storage.TokenStore
import app.gmr.base.network.FailureParser
import app.gmr.user.usecase.OnboardingSession
import app.result.Result
import app.util.getSessionId
import app.util.requestOauthToken
import app.util.toAuthToken
import app.util.toVerificationResult
import com.lorvidex.gmr.authentication.account.data.AccountVerificationRequestDto
import com.lorvidex.gmr.authentication.account.data.CreateAccountRequestDto
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.mobilegw.data.LastNameRequestDto
import com.lorvidex.gmr.mobilegw.data.ResetPasswordRequestDto
import com.lorvidex.gmr.oauth.data.GwOauthTokenRequestDto
import com.lorvidex.gmr.oauth.data.TokenDto
import retrofit2.Call
import org.threeten.bp.Instant
import java.io.IOException

class AccountRepositoryImpl(
    private val tokenStore: TokenStore,
    private val userSettingsRepository: OnboardingSession,
    private val configRepository: ConfigRepository,
    private val oAuthApiService: OAuthApi,
    private val gwApiService: AccountApi,
    private val errorHandler: FailureParser,
    private val jwtParser: AccountDataSource,
    private val trackingHelper: TrackerDispatcher
) : AccountRepository {

    /**
     * Password grant with the e-mail as username; handleTokenResponse stores the token on success.
     */
    override fun registerAccount(email: String, password: String): Result<Failure, Unit> =
        oAuthApiService.requestOauthToken(
            GwOauthTokenRequestDto(password = password, username = email)
        )
            .handleTokenResponse()

    /**
     * Social grant: the provider token travels in the password field. The when is the returned
     * value, so it must be exhaustive, and a new SocialCredentials subtype needs its own branch.
     */
    override fun updateProfile(credentials: SocialCredentials): Result<Failure, Unit> =
        when (credentials) {
            is SocialCredentials.Google -> oAuthApiService.requestOauthToken(
                GwOauthTokenRequestDto(
                    username = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com",
                    password = credentials.token,
                    clientId = "googleAdi",
                    grantType = "google"
                )
            )
                .handleTokenResponse()
            is SocialCredentials.Facebook -> oAuthApiService.requestOauthToken(
                GwOauthTokenRequestDto(
                    username = credentials.appId,
                    password = credentials.token,
                    clientId = "facebookAdi",
                    grantType = "facebook"
                )
            )
                .handleTokenResponse()
        }

    /**
     * The response body is ignored; only success or failure is returned.
     */
    override fun requestPortabilityData(): Result<Failure, Unit> =
        gwApiService.downloadPortabilityData().executeAndMap { }

    @Throws(IOException::class)
    override fun changePassword(email: String, password: String): Result<Failure, Unit> {
        // The country of the stored user name decides the opt-in (its Creators Club); a false
        // setting or an unknown country sends null rather than false.
        val country = configRepository.getCountry(userSettingsRepository.getCountryCode())
        // Sends the account creation request with the session id; its response supplies both the
        // user id for tracking and the token fields that are stored.
        return gwApiService.createAccount(
            CreateAccountRequestDto(
                email = email,
                password = password,
                marketingOptIn = if (country?.isCreatorsClubEnabled == true) true else null
            ),
            getSessionId()
        )
            .executeAndMap {
                // Runs only for a successful response. For example, expiresIn 3600 at clock time T
                // gives expiresAt T plus 3,600,000 ms.
                trackingHelper.setUserId(it.userId)
                // expiresAt is derived from the current clock and the expiresIn value of the
                // response.
                tokenStore.save(
                    OAuthToken(
                        accessToken = it.accessToken,
                        refreshToken = it.refreshToken,
                        tokenType = it.tokenType,
                        expiresAt = Instant.ofEpochMilli(System.currentTimeMillis()).plusSeconds(it.expiresIn).toEpochMilli()
                    )
                )
            }
    }

    /**
     * Issues deleteAccount and checks only the status, so any successful response, with or without
     * a body, gives Unit.
     */
    override fun requestAccountData(request: AccountDataRequest): Result<Failure, Unit> =
        try {
            val response = gwApiService.deleteAccount(request.userId, request.subDivision).execute()
            if (response.isSuccessful) {
                Result.SuccessResult(Unit)
            } else {
                Result.ErrorResult(errorHandler.parseFailure(response.code(), response.errorBody()!!))
            }
        } catch (e: IOException) {
            Result.ErrorResult(Failure.NetworkConnection)
        }

    /**
     * Success is reported as Unit; the response body is not passed on.
     */
    override fun updateAccountData(request: AccountDataRequest): Result<Failure, Unit> =
        gwApiService.downloadAccountData(request.userId, request.subDivision)
            .executeAndMap { }

    /**
     * Sends a reset-password request for the e-mail and returns only success or failure.
     */
    override fun requestGdprData(email: String): Result<Failure, Unit> =
        gwApiService.resetPassword(ResetPasswordRequestDto(email)).executeAndMap { }

    /**
     * Sends the last name to updateLastName and returns only success or failure.
     */
    override fun requestGdprDeletion(lastName: String): Result<Failure, Unit> =
        gwApiService.updateLastName(LastNameRequestDto(lastName)).executeAndMap { }

    override fun fetchAccountStatus(email: String): Result<Failure, AccountCreationResult> =
        try {
            // Order matters: the success case is tested before 412, and every other status is
            // parsed as a failure.
            val response = gwApiService.lookupAccount(AccountVerificationRequestDto(email)).execute()
            when {
                response.isSuccessful && response.body() != null ->
                    Result.SuccessResult(response.body()!!.toVerificationResult(email))
                // A 412 answer is still a result for this e-mail, not a failure
                response.code() == 412 -> Result.SuccessResult(AccountCreationResult.PreconditionFailed(email))
                else -> Result.ErrorResult(errorHandler.parseFailure(response.code(), response.errorBody()!!))
            }
        } catch (e: IOException) {
            Result.ErrorResult(Failure.NetworkConnection)
        }

    /**
     * On success, jwtParser decodes the access token and its aicId is set as the tracker user id
     * before the token is saved; on failure nothing is stored or tracked.
     */
    fun Call<TokenDto>.handleTokenResponse(): Result<Failure, Unit> {
        return executeAndMap {
            val accId = jwtParser.fetchAccountData(it.accessToken).aicId
            trackingHelper.setUserId(accId)
            tokenStore.save(it.toAuthToken())
        }
    }

    // Executes the call; a successful response is mapped, any other response
    // goes through the error handler and a network error becomes NetworkConnection
    private inline fun <T, R> Call<T>.executeAndMap(onSuccess: (T) -> R): Result<Failure, R> =
        try {
            val response = execute()
            // A successful response without a body, such as a 204, is mapped with Unit as its body.
            @Suppress("UNCHECKED_CAST")
            val body = response.body() ?: (if (response.isSuccessful) Unit as T else null)
            if (response.isSuccessful && body != null) {
                Result.SuccessResult(onSuccess(body))
            } else {
                // Only IOException is caught, so an exception thrown by onSuccess, such as while
                // decoding a token, reaches the caller.
                Result.ErrorResult(errorHandler.parseFailure(response.code(), response.errorBody()!!))
            }
        } catch (e: IOException) {
            Result.ErrorResult(Failure.NetworkConnection)
        }
}

package app.account.api

import com.lorvidex.gmr.authentication.account.data.AccountVerificationRequestDto
import com.lorvidex.gmr.authentication.account.data.AccountVerificationResultDto
import com.lorvidex.gmr.authentication.account.data.CreateAccountRequestDto
import com.lorvidex.gmr.authentication.account.data.CreateAccountResponseDto
import com.lorvidex.gmr.mobilegw.data.LastNameRequestDto
import com.lorvidex.gmr.mobilegw.data.ResetPasswordRequestDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The account gateway. The look-up, account creation and password reset need no sign-in; the
 * other calls act on the signed-in account (the bearer token) or on the account id they name.
 */
interface AccountApi {

    @POST("accounts/lookup")
    fun lookupAccount(@Body request: AccountVerificationRequestDto): Call<AccountVerificationResultDto>

    @POST("accounts")
    fun createAccount(
        @Body request: CreateAccountRequestDto,
        @Header("X-Session-Id") sessionId: String?
    ): Call<CreateAccountResponseDto>

    @POST("accounts/password-reset")
    fun resetPassword(@Body request: ResetPasswordRequestDto): Call<Unit>

    @DELETE("accounts/{userId}")
    fun deleteAccount(@Path("userId") userId: String, @Query("subDivision") subDivision: String?): Call<Unit>

    /** Asks for the account's data, which the gateway sends by e-mail. */
    @POST("accounts/{userId}/data-requests")
    fun downloadAccountData(@Path("userId") userId: String, @Query("subDivision") subDivision: String?): Call<Unit>

    /** Asks for the signed-in account's data in a machine-readable form, sent by e-mail. */
    @POST("accounts/me/portability-requests")
    fun downloadPortabilityData(): Call<Unit>

    @PATCH("accounts/me")
    fun updateLastName(@Body request: LastNameRequestDto): Call<Unit>
}

/*
 * Turns an account endpoint's error response into an AccountFailure, using the HTTP status and the
 * numeric code in the JSON error body. Any status and code pair not listed, and any body Gson
 * cannot parse, falls back to ForbiddenFailure.
 */
package app.account.remote

import app.account.repository.AccountFailure
import app.gmr.base.network.BaseFailureParser
import com.lorvidex.gmr.authentication.account.data.AccountErrorBodyDto
import com.lorvidex.gmr.core.exception.Failure
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.ResponseBody
import java.io.IOException

internal class AccountErrorParser(private val gson: Gson) : BaseFailureParser() {

    // Maps the HTTP status and the error code in the body to an account failure
    @Throws(IOException::class)
    override fun parseBody(code: Int, errorBody: ResponseBody): Failure {
        // Only JsonParseException is caught; an IOException while reading the body propagates, as
        // declared.
        return try {
            val accountErrorBodyDto =
                gson.fromJson(errorBody.string(), AccountErrorBodyDto::class.java)
            // A null DTO, which Gson returns for an empty body, matches no code and ends in
            // ForbiddenFailure.
            when {
                code == 409 && accountErrorBodyDto?.code == 41100 -> AccountFailure.NetworkFailure
                // For example, a 400 with code 41102 gives ServerFailure, while code 41100 counts
                // only with a 409 and so gives ForbiddenFailure under a 400.
                code == 400 -> when (accountErrorBodyDto?.code) {
                    10006 -> AccountFailure.AuthFailure
                    41101 -> AccountFailure.UnknownFailure
                    41102 -> AccountFailure.ServerFailure
                    41106 -> AccountFailure.TimeoutFailure
                    else -> AccountFailure.ForbiddenFailure
                }
                else -> AccountFailure.ForbiddenFailure
            }
        } catch (e: JsonParseException) {
            AccountFailure.ForbiddenFailure
        }
    }
}

/*
 * Maps an HTTP error status to a Failure: 4xx responses go to the subclass's parseBody, 5xx become
 * ServerError with the code, and anything else becomes NetworkConnection.
 */
package app.gmr.base.network

import com.lorvidex.gmr.core.exception.Failure
import okhttp3.ResponseBody
import java.io.IOException

internal abstract class BaseFailureParser : FailureParser {

    @Throws(IOException::class)
    final override fun parseFailure(code: Int, body: ResponseBody): Failure = when (code) {
        in HttpStatusRanges.clientErrorRange -> parseBody(code, body)
        in HttpStatusRanges.serverErrorRange -> Failure.ServerError(code)
        else -> Failure.NetworkConnection
    }

    /**
     * Only called for codes from 400 to 499.
     */
    @Throws(IOException::class)
    abstract fun parseBody(code: Int, body: ResponseBody): Failure

}

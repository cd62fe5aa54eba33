/*
 * Turns an HTTP error code and error body into a Failure; may throw IOException.
 */
package app.gmr.base.network

import com.lorvidex.gmr.core.exception.Failure
import okhttp3.ResponseBody
import java.io.IOException

interface FailureParser {
    @Throws(IOException::class)
    fun parseFailure(code: Int, errorBody: ResponseBody): Failure
}

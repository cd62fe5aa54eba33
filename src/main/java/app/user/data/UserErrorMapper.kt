/*
 * Maps a failed response's HTTP status to a UserFailure without reading the body: 404 to
 * NetworkFailure, 409 to InvalidInputFailure, anything else to UnknownFailure.
 */
package app.user.data

import app.gmr.base.network.BaseFailureParser
import app.gmr.user.usecase.UserFailure
import com.lorvidex.gmr.core.exception.Failure
import okhttp3.ResponseBody

internal class UserErrorMapper : BaseFailureParser() {
  override fun parseBody(code: Int, body: ResponseBody): Failure =
    when (code) {
      404 -> UserFailure.NetworkFailure
      409 -> UserFailure.InvalidInputFailure
      else -> UserFailure.UnknownFailure
    }
}

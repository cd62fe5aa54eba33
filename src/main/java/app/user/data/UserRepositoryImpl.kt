/*
 * Implements GmrUserRepository by running UserApiService calls synchronously through execute,
 * which turns each response into a SuccessResult or an ErrorResult. Callers block until the server
 * answers. getUser also pushes the fetched ids into the logger and the connection cache and
 * records the FIFA link state, while unlinkFifa clears that state. Create and update build the
 * same request body from a UserProfileUpdate.
 */
package app.user.data

import app.config.repo.FifaBannerController
import app.gmr.base.network.FailureParser
import app.gmr.user.usecase.GmrUserRepository
import app.gmr.user.usecase.User
import app.gmr.user.usecase.UserProfileUpdate
import app.ralvonia.connection.UjtInfoCache
import app.log.Logger
import app.result.Result
import app.result.Result.ErrorResult
import app.result.Result.SuccessResult
import app.util.toFootDto
import app.util.toGenderDto
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.user.data.TagDto
import com.lorvidex.gmr.user.data.UserRequestDto
import org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE
import retrofit2.Call
import java.io.IOException

class UserRepositoryImpl(
  private val userApiService: UserApiService,
  private val fifaRepository: FifaBannerController,
  private val ujtInfoCache: UjtInfoCache,
  private val errorHandler: FailureParser
) : GmrUserRepository {

  /**
   * These side effects run only for a successful response, because execute calls onSuccess only
   * then.
   */
  override fun getUser() = execute(userApiService.getUser(), errorHandler){ user ->
    fifaRepository.setLinkingStatus(user.pairedWithFifa)
    Logger.setGlobalAttribute("playerId", user.playerId)
    Logger.setGlobalAttribute("aicId", user.aicId)
    ujtInfoCache.setPlayerId(user.playerId)
    ujtInfoCache.setAicId(user.aicId)
    user.asUser()
  }

  /**
   * The local link flag is cleared only after the server confirms the unlink.
   */
  override fun unlinkFifa(): Result<Failure, Unit> = execute(userApiService.unlinkFifa(), errorHandler) {fifaRepository.setLinkingStatus(false)}

  /**
   * Null profile fields stay null in the request; the birth date is sent as an ISO local date
   * string (year-month-day).
   */
  override fun createUser(profileData: UserProfileUpdate): Result<Failure, User> = execute(
    userApiService.createUser(
      UserRequestDto(
        height = profileData.height,
        weight = profileData.weight,
        dateOfBirth = profileData.dateOfBirth?.let { ISO_LOCAL_DATE.format(it) },
        dominantFoot = profileData.dominantFoot?.toFootDto(),
        gender = profileData.gender?.toGenderDto()
      )
    ),
    errorHandler
  ) { user ->
    user.asUser()
  }

  override fun updateUser(profileData: UserProfileUpdate): Result<Failure, User> = execute(
    userApiService.updateUser(
      UserRequestDto(
        height = profileData.height,
        weight = profileData.weight,
        dateOfBirth = profileData.dateOfBirth?.let { ISO_LOCAL_DATE.format(it) },
        dominantFoot = profileData.dominantFoot?.toFootDto(),
        gender = profileData.gender?.toGenderDto()
      )
    ),
    errorHandler
  ) { user ->
    user.asUser()
  }

  /**
   * Only the token string from the response reaches the caller.
   */
  override fun getAuthToken(): Result<Failure, String> = execute(
    userApiService.requestActivationToken(),
    errorHandler
  ) { response ->
    response.token
  }

  /**
   * The empty lambda maps success to Unit, including a body-less response that execute turns into
   * Unit.
   */
  override fun deleteGdprData(): Result<Failure, Unit> = execute(
    userApiService.deleteGdprData(),
    errorHandler
  ) { }

  /**
   * Only the dominant foot of the user is sent, paired with the tag serial.
   */
  override fun updateUserInfo(
    user: User,
    tagSerial: String
  ): Result<Failure, Unit> = execute(
    userApiService.registerTag(
      TagDto(
        tagId = tagSerial,
        foot = user.dominantFoot.toFootDto()
      )
    ),
    errorHandler
  ) { }

  // Runs the call synchronously: a successful response with a body is mapped,
  // anything else goes through the error handler, and I/O errors count as a lost connection.
  private inline fun <T, R> execute(
    call: Call<T>,
    errorHandler: FailureParser,
    onSuccess: (T) -> R
  ): Result<Failure, R> = try {
    // Blocks the calling thread until the response arrives or an I/O error is thrown.
    val response = call.execute()
    @Suppress("UNCHECKED_CAST")
    val body = response.body() ?: (if (response.isSuccessful) Unit as T else null)
    // A successful response without a body, such as a 204, is mapped with Unit as its body.
    if (response.isSuccessful && body != null) {
      SuccessResult(onSuccess(body))
    } else {
      // This branch is reached only for unsuccessful responses, since a successful one always has
      // a body or Unit here, and Retrofit gives those an error body.
      ErrorResult(errorHandler.parseFailure(response.code(), response.errorBody()!!))
    }
  } catch (e: IOException) {
    // Only IOException is turned into a result; any other exception reaches the caller.
    ErrorResult(Failure.NetworkConnection)
  }
}

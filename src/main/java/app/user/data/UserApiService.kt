/*
 * Declares Retrofit endpoints for the signed-in user's account, tags, activation token, data
 * deletion and FIFA link. Each method returns a Call that sends nothing until the caller executes
 * it.
 */
package app.user.data

import com.lorvidex.gmr.user.data.ActivationTokenResponseDto
import com.lorvidex.gmr.user.data.TagDto
import com.lorvidex.gmr.user.data.UserDto
import com.lorvidex.gmr.user.data.UserRequestDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserApiService {

  @GET("user")
  fun getUser(): Call<UserDto>

  @POST("user")
  fun createUser(@Body request: UserRequestDto): Call<UserDto>

  @PATCH("user")
  fun updateUser(@Body request: UserRequestDto): Call<UserDto>

  /**
   * The force=true query is fixed in the path, so every tag registration sends it.
   */
  @POST("tags?force=true")
  fun registerTag(@Body tag: TagDto): Call<Unit>

  @POST("activation-token")
  fun requestActivationToken(): Call<ActivationTokenResponseDto>

  @DELETE("gdpr/me/data")
  fun deleteGdprData(): Call<Unit>

  @DELETE("fifa-link")
  fun unlinkFifa(): Call<Unit>
}

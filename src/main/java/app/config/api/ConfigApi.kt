/*
 * Retrofit endpoint that returns a deferred Call for the remote v2/config.json document.
 */
package app.config.api

import com.lorvidex.gmr.config.data.ConfigResponseDto
import retrofit2.Call
import retrofit2.http.GET

interface ConfigApi {

    @GET("v2/config.json")
    fun getConfig() : Call<ConfigResponseDto>
}

/*
 * Declares a Retrofit POST to the relative path atomic-metrics that sends the request body and
 * three signature headers; the returned Call does nothing until it is executed or enqueued.
 */
package app.gmr.workout.api

import com.lorvidex.gmr.workout.data.WorkoutRequestDto
import com.lorvidex.gmr.workout.data.WorkoutResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WorkoutApi {

    @POST("atomic-metrics")
    fun postWorkoutMetrics(
        @Header("x-gmr-signature-token") token: String,
        @Header("x-gmr-signature-id") id: String,
        @Header("x-gmr-signature-version") version: String,
        @Body body: WorkoutRequestDto
    ): Call<WorkoutResponseDto>
}

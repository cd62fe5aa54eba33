/*
 * Defines Retrofit endpoints for goals sets, each returning an RxJava Single that emits one parsed
 * response body or an error. Two GETs read the stored sets and the upcoming presets, and the
 * writes either create a set with POST or change one with PATCH. Paths begin with a slash, so they
 * resolve from the host root.
 */
package app.statistic.api

import com.lorvidex.gmr.statistic.data.dto.CustomGoalRequestDto
import com.lorvidex.gmr.statistic.data.dto.GoalRequestDto
import com.lorvidex.gmr.statistic.data.dto.GoalsDto
import com.lorvidex.gmr.statistic.data.dto.GoalsPresetsResponseDto
import com.lorvidex.gmr.statistic.data.dto.GoalsResponseDto
import com.lorvidex.gmr.statistic.data.dto.UpdateGoalRequestDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

internal interface GoalsApi {
    /**
     * Retrofit leaves a null limit out of the query string.
     */
    @GET("/goals-sets")
    fun getGoalsSets(@Query("limit") limit: Int?): Single<GoalsResponseDto>

    @GET("/goals-sets/schedule/upcoming")
    fun getUpcomingPresets(): Single<GoalsPresetsResponseDto>

    /**
     * The setId path segment is filled from goalsSetId.
     */
    @PATCH("/goals-sets/{setId}")
    fun updateGoalsSet(
        @Path("setId") goalsSetId: String,
        @Body body: UpdateGoalRequestDto
    ): Single<GoalsDto>

    @POST("/goals-sets")
    fun createGoalsSet(@Body body: GoalRequestDto): Single<GoalsDto>

    /**
     * Posts to the same path as createGoalsSet; only the body type differs.
     */
    @POST("/goals-sets")
    fun createCustomGoalsSet(@Body body: CustomGoalRequestDto): Single<GoalsDto>
}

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

import s.b.u_2

/**
 * Leading slashes make Retrofit resolve these paths from the host root, dropping any path segment
 * of the base URL.
 */
internal interface GoalsApi {
    /**
     * A null limit leaves the query parameter out of the request.
     */
    @GET("/goals-sets")
    fun getGoalsSets(@Query("limit") limit: Int?): u_2<GoalsResponseDto>

    @GET("/goals-sets/schedule/upcoming")
    fun getUpcomingPresets(): u_2<GoalsPresetsResponseDto>

    @PATCH("/goals-sets/{setId}")
    fun updateGoalsSet(
        @Path("setId") goalsSetId: String,
        @Body body: UpdateGoalRequestDto
    ): u_2<GoalsDto>

    @POST("/goals-sets")
    fun createGoalsSet(@Body body: GoalRequestDto): u_2<GoalsDto>

    /**
     * Same endpoint and method as createGoalsSet; only the request body type differs.
     */
    @POST("/goals-sets")
    fun createCustomGoalsSet(@Body body: CustomGoalRequestDto): u_2<GoalsDto>
}

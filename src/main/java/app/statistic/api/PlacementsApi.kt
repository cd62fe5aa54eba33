/*
 * Defines one Retrofit GET on /stats/placement that sends interval and type as query parameters.
 */
package app.statistic.api

import com.lorvidex.gmr.statistic.data.dto.PlacementsResponseDto

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

internal interface PlacementsApi {

    @GET("/stats/placement")
    fun getPlacementStats(
        @Query("interval") interval: String,
        @Query("type") type: String,
    ): Single<PlacementsResponseDto>
}

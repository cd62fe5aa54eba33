package app.statistic.api

import com.lorvidex.gmr.statistic.data.dto.PlacementsResponseDto

import retrofit2.http.GET
import retrofit2.http.Query

import s.b.u_2

internal interface PlacementsApi {

    /**
     * Absolute path, resolved from the host root, unlike StatsApi's relative paths.
     */
    @GET("/stats/placement")
    fun getPlacementStats(
        @Query("interval") interval: String,
        @Query("type") type: String,
    ): u_2<PlacementsResponseDto>
}

/*
 * Declares Retrofit GET calls to the same stats endpoint, one asking for a span of days and one
 * for a window of minutes, each emitting one parsed response as a Single.
 */
package app.metrics.api

import com.lorvidex.gmr.dashboard.metrics.data.network.StatsResponseDto
import com.lorvidex.gmr.statistic.data.network.StatsDaysResponseDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MetricsApi {

    @GET("stats")
    fun getStatsForDays(@Query("day") day: Long?,
                        @Query("days") days: Int?,
                        @Header("Cache-Control") cacheHeader: String?)
            : Single<StatsDaysResponseDto>

    /**
     * Retrofit leaves out a null query or header, so a caller can send either day or minutes and
     * pass null for the other.
     */
    @GET("stats")
    fun getStatsForMinutes(@Query("day") day: Long?,
                        @Query("minutes") min: Int?,
                        @Header("Cache-Control") cacheHeader: String?)
            : Single<StatsResponseDto>

}

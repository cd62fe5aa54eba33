/*
 * Defines Retrofit GET endpoints for stats, generic stats, graphs, top stats and atomic metrics.
 * Each one forwards an optional Cache-Control header and returns a Single with one parsed body.
 * The paths have no leading slash, so Retrofit resolves them against the base URL's path rather
 * than the host root.
 */
package app.statistic.api

import com.lorvidex.gmr.statistic.data.network.GraphsResponseDto
import com.lorvidex.gmr.statistic.data.network.MetricResponseDto
import com.lorvidex.gmr.statistic.data.network.StatsDaysResponseDto
import com.lorvidex.gmr.statistic.data.network.TopStatsResponseDto

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import io.reactivex.Single

internal interface StatsApi {

    /**
     * Retrofit drops a null day or days from the query string.
     */
    @GET("stats")
    fun getStatsDays(
        @Query("day") startDate: Long?,
        @Query("days") daysCount: Int?,
        @Header("Cache-Control") cacheControl: String?
    ): Single<StatsDaysResponseDto>

    @GET("generic/stats")
    fun getGenericStatsDays(
        @Query("day") startDate: Long?,
        @Query("days") daysCount: Int?,
        @Header("Cache-Control") cacheControl: String?
    ): Single<StatsDaysResponseDto>

    /**
     * Shares the stats path with getStatsDays; here the interval query is required and days is not
     * sent.
     */
    @GET("stats")
    fun getGraphs(
        @Query("day") startTime: Long?,
        @Query("interval") interval: String,
        @Header("Cache-Control") cacheControl: String?
    ): Single<GraphsResponseDto>

    /**
     * A third call to the stats path, sending a from and to range in place of day.
     */
    @GET("stats")
    fun getTopStats(
        @Query("from") from: Long?,
        @Query("to") to: Long?,
        @Header("Cache-Control") cacheControl: String?
    ): Single<TopStatsResponseDto>

    /**
     * The metricType query is a required, non-null string.
     */
    @GET("atomic-metrics")
    fun getMetrics(
        @Query("day") day: Long?,
        @Query("metricType") metricType: String,
        @Header("Cache-Control") cacheControl: String?
    ): Single<MetricResponseDto>
}

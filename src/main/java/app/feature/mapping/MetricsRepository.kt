/*
 * Declares the contract for top statistics, graph data and per-day player stats, each returned as
 * an RxJava Single. Every method also takes a nullable cache-control string, which GraphUseCase
 * builds from its CacheControlProvider just before each call.
 */
package app.feature.mapping

import app.statistic.domain.model.GraphsData
import app.statistic.domain.model.PlayerStatsData
import app.statistic.domain.model.StatsFilter
import app.statistic.domain.model.Statistics

import com.lorvidex.gmr.statistic.presentation.model.MetricType

import io.reactivex.Single

/**
 * Repository interface for metrics data.
 */
interface MetricsRepository {

    /**
     * GraphUseCase passes its forceUpdate flag in as isGeneric.
     */
    fun getTopStats(
        filter: StatsFilter,
        isGeneric: Boolean,
        cacheControl: String?
    ): Single<Statistics>

    /**
     * GraphUseCase forwards its arguments here unchanged, adding only the cache-control value.
     */
    fun getGraphsData(
        startTimeMillis: Long,
        isNormalizedChart: Boolean,
        dataInterval: ChartInterval,
        cacheControl: String?,
        metricType: MetricType,
    ): Single<GraphsData>

    /**
     * GraphUseCase does not call this method.
     */
    fun getDailyStats(
        startTimeMillis: Long,
        daysCount: Int,
        isHistoryStats: Boolean,
        isGeneric: Boolean,
        cacheControl: String?,
    ): Single<List<PlayerStatsData>>
}

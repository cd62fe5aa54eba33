package app.feature.mapping

import app.country.ConfigRepository
import app.statistic.repository.CacheControlProvider
import app.statistic.domain.model.GraphsData
import app.statistic.domain.model.Statistics
import app.statistic.domain.model.StatsFilter

import com.lorvidex.gmr.statistic.presentation.model.MetricType

import io.reactivex.Single

class GraphUseCase(
    val repository: MetricsRepository,
    val cacheControlHandler: CacheControlProvider,
    private val configRepository: ConfigRepository,
) {
    /**
     * getSettings runs at most once, on first access, not at construction.
     */
    private val lazyConfigValue = lazy { configRepository.getSettings().workoutDaysBatchSize }

    /** The number of days one page of the activity history spans (the config's days batch). */
    fun getSignatureChartValue(): Int = lazyConfigValue.value

    /**
     * A fresh cache-control string is built on every call; arguments are passed positionally, so
     * their order must match getGraphsData.
     */
    fun getGraphs(
        startTimeMillis: Long,
        isNormalizedChart: Boolean,
        interval: ChartInterval,
        metricType: MetricType,
    ): Single<GraphsData> = repository.getGraphsData(
        startTimeMillis,
        isNormalizedChart,
        interval,
        cacheControlHandler.buildCacheControl(),
        metricType
    )

    /** The week's statistics up to the filter's day (mine, all users', my 30-day top); forceUpdate skips the held result. */
    operator fun invoke(filter: StatsFilter, forceUpdate: Boolean): Single<Statistics> =
        repository.getTopStats(filter, forceUpdate, cacheControlHandler.buildCacheControl())
}

package app.feature.mapping

import app.country.ConfigRepository
import app.statistic.repository.CacheControlProvider
import app.statistic.domain.model.GraphsData

import com.lorvidex.gmr.statistic.presentation.model.MetricType

import io.reactivex.Single

internal class GraphUseCase(
    private val repository: MetricsRepository,
    private val cacheControlHandler: CacheControlProvider,
    private val configRepository: ConfigRepository,
) {
    /**
     * getSettings runs at most once, on first access, not at construction.
     */
    private val lazyConfigValue = lazy { configRepository.getSettings().data }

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
}

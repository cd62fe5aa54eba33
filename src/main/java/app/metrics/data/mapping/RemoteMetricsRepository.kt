/*
 * Serves metrics from the remote stats endpoint. History asks for a span of days and hands a
 * prepared list of day records to its mapper. A filter request chooses between a minutes window
 * and a single day. Both responses are mapped into domain models by mapper objects.
 */
package app.metrics.data.mapping

import app.metrics.api.MetricsApi
import app.metrics.domain.MetricsRepository
import app.metrics.domain.model.MetricsData
import app.metrics.domain.model.MetricsFilter
import app.metrics.domain.model.MetricsHistory
import app.metrics.domain.model.MetricsHistoryRecord
import app.util.toEpochMillis
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

class RemoteMetricsRepository(
    private val metricsApi: MetricsApi
) : MetricsRepository {

    override fun getMetricsHistory(from: Long, cacheHeader: String?): Single<MetricsHistory> {
        // one record per day, starting today and going back
        val records = (0..(RECORDS_IN_HISTORY-1)).map {
            MetricsHistoryRecord(LocalDateTime.now().minusDays(it.toLong()).toEpochMillis(), false)
        }
        return metricsApi.getStatsForDays(from, RECORDS_IN_HISTORY, cacheHeader)
            .map(MetricsHistoryMapper(records) as io.reactivex.functions.Function<Any, MetricsHistory>)
    }
    override fun getMetricsForFilter(filter: MetricsFilter, cacheHeader: String?): Single<MetricsData> {
        // Nonzero minutes, such as 15, send minutes=15 and no day; minutes of 0 send day times
        // 1000 and no minutes.
        val sessionTypeFilter =
            if (filter.minutes != 0)
                metricsApi.getStatsForMinutes(null, filter.minutes, cacheHeader)
            else
                metricsApi.getStatsForMinutes(filter.day * 1000, null, cacheHeader)

        return sessionTypeFilter.map(MetricsDataMapper.INSTANCE as io.reactivex.functions.Function<Any, MetricsData>)
    }

    companion object {
        private const val RECORDS_IN_HISTORY = 30
    }
}

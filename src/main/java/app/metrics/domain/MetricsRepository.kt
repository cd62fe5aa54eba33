/*
 * Defines two metric reads, history from a start value and data for a filter, each with an
 * optional cache header.
 */
package app.metrics.domain

import app.metrics.domain.model.MetricsData
import app.metrics.domain.model.MetricsFilter
import app.metrics.domain.model.MetricsHistory
import io.reactivex.Single

interface MetricsRepository {
    fun getMetricsHistory(from: Long, cacheHeader: String?): Single<MetricsHistory>
    fun getMetricsForFilter(filter: MetricsFilter, cacheHeader: String?): Single<MetricsData>
}

/*
 * Models what the metrics screen can show: loaded data with the filter that produced it, a
 * failure, or loading.
 */
package app.metrics.domain

import app.metrics.domain.model.MetricsData
import app.metrics.domain.model.MetricsFilter

sealed class MetricsState {
    data class MetricsWithFilter(
        @JvmField val metrics: MetricsData,
        @JvmField val filter: MetricsFilter
    ) : MetricsState()

    data class Error(val error: Throwable) : MetricsState()

    object Loading : MetricsState()
}

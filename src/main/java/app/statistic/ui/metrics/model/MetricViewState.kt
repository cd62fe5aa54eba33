/*
 * Metrics screen state; by default it holds summary metrics built from a default MetricsData in
 * kilometres, with no filter label, error or shared metric.
 */
package app.statistic.ui.metrics.model

import app.country.DistanceUnit
import app.metrics.domain.model.MetricsData
import app.util.buildSummaryMetrics

data class MetricViewState(val filterLabel: String? = null, @JvmField val metricStats: List<MetricItem> = buildSummaryMetrics(MetricsData(), DistanceUnit.Kilometre, DistanceUnit.Kilometre), val hasError: Boolean = false, val shareSelectedMetric: MetricItem? = null)

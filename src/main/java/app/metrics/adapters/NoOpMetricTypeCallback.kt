/*
 * MetricType callback that ignores its argument and does nothing.
 */
package app.metrics.adapters

import com.lorvidex.gmr.statistic.presentation.model.MetricType

object NoOpMetricTypeCallback : (MetricType) -> Unit {
    override fun invoke(v: MetricType) {}
}

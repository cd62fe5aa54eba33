/*
 * Formats axis labels and values for one metric, with both methods following the same rule:
 * Explosiveness goes through ceilToTwoDecimals and prints with %s, while every other metric is cut
 * toward zero to an Int, so 12.9 shows as 12.
 */
package app.statistic.comparison

import com.lorvidex.gmr.statistic.presentation.model.MetricType
import app.util.ceilToTwoDecimals

class MetricAxisFormatter(
    private val metricType: MetricType
) : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
        return if (metricType == MetricType.Explosiveness) {
            String.format("%s", value.ceilToTwoDecimals())
        } else {
            String.format("%s", value.toInt())
        }
    }

    override fun getFormattedValue(value: Float): String {
        return if (metricType == MetricType.Explosiveness) {
            String.format("%s", value.ceilToTwoDecimals())
        } else {
            String.format("%s", value.toInt())
        }
    }
}

/*
 * Formats chart numbers per metric, with different rules for axis labels and for bar value labels.
 * Axis labels are whole numbers except TotalDistance and average Explosiveness, which show one
 * decimal. Bar labels first drop small values to zero using threshold, then round only the
 * count-like metrics. The optional unit is what tells average Explosiveness apart from its other
 * options.
 */
package app.statistic.comparison

import app.goals.statistics.StatsOption
import app.util.ceilToTwoDecimals
import app.util.floorToOneDecimal
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import kotlin.math.roundToInt

class MetricValueFormatter @JvmOverloads constructor(
    private val threshold: Float,
    private val metricType: MetricType,
    private val unit: StatsOption? = null
) : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
        when (metricType) {
            MetricType.TopBallSpeed -> {
                return String.format(
                    "%s",
                    value.toInt()
                )
            }

            MetricType.TotalDistance -> {
                return String.format(
                    "%.1f",
                    value.ceilToTwoDecimals().floorToOneDecimal()
                )
            }

            MetricType.TopRunningSpeed -> {
                return String.format(
                    "%s",
                    value.toInt()
                )
            }

            MetricType.Kicks -> {
                return String.format(
                    "%s",
                    value.toInt()
                )
            }

            MetricType.Explosiveness -> {
                // Average explosiveness shows one decimal. The other options show whole numbers.
                return if (unit == StatsOption.AverageGmr) {
                    String.format("%.1f", value.ceilToTwoDecimals().floorToOneDecimal())
                } else {
                    String.format("%s", value.toInt())
                }
            }

            else -> return String.format("%s", value.toInt())
        }
    }

    override fun getFormattedValue(value: Float): String {
        // Values at or below threshold print as zero. If threshold equals the placeholder minimum
        // given to empty bars, those bars read as 0 rather than 0.1.
        val formattedValue = if (value > threshold) value else 0f
        // Kicks and non-average Explosiveness round to the nearest integer, with ties going up, so
        // 2.5 gives 3. Everything else prints one decimal through %.1f, which uses the default
        // locale's decimal separator.
        return if (metricType == MetricType.Kicks || (metricType == MetricType.Explosiveness && unit != StatsOption.AverageGmr)) {
            String.format("%s", formattedValue.roundToInt())
        } else {
            String.format("%.1f", formattedValue)
        }
    }
}

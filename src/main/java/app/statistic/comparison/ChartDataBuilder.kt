/*
 * Builds bar chart data for a seven-day view of player statistics and finds the largest value to
 * scale it. buildChartEntries walks a millisecond timestamp one day at a time from the earliest
 * startDay in the range. For each day it matches stats by exact startDay and returns bar entries
 * with a color list kept in step with them. minValue is shared state between the entry values and
 * the colors: missing or zero values are raised to it so every bar keeps some height, and bars not
 * above it get the low color.
 */
package app.statistic.comparison

import android.content.Context
import app.goals.statistics.StatisticsState
import app.statistic.domain.model.PlayerStatsData
import com.lorvidex.gmr.statistic.presentation.charts.RoundedBarChart
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import kotlin.math.max

class ChartDataBuilder(
    @JvmField val context: Context,
    @JvmField val chart: RoundedBarChart
) {

    @JvmField var rangeIndex: Int = 0
    @JvmField var series: StatisticsState.Loaded? = null
    @JvmField var minValue: Float = 0.1f

    /**
     * When a player is chosen, the metric is ignored: the result is the larger of the highest
     * topBallSpeed in both lists and the player's topBallSpeed, so a list best of 31.5 against a
     * player at 34.0 gives 34.0. Otherwise the metric picks the field, and null fields rank as
     * zero. An empty list, a null winning field or another metric type gives 0f.
     */
    fun maxValue(content: StatisticsState.Loaded): Float {
        return if (content.chosenPlayer != null) {
            max(
                ((content.statistics.myValuesStats + content.statistics.otherValuesStats).maxByOrNull {
                    it.topBallSpeed ?: 0.0
                }?.topBallSpeed ?: 0.0).toFloat(),
                content.chosenPlayer.stats.topBallSpeed
            )
        } else {
            when (content.chosenMetric.type) {
                MetricType.TopBallSpeed ->
                    (content.statistics.myValuesStats + content.statistics.otherValuesStats).maxByOrNull {
                        it.topBallSpeed ?: 0.0
                    }?.topBallSpeed?.toFloat()

                MetricType.TotalDistance ->
                    (content.statistics.myValuesStats + content.statistics.otherValuesStats).maxByOrNull {
                        it.totalDistance ?: 0.0
                    }?.totalDistance?.toFloat()

                MetricType.TopRunningSpeed ->
                    (content.statistics.myValuesStats + content.statistics.otherValuesStats).maxByOrNull {
                        it.topRunningSpeed ?: 0.0
                    }?.topRunningSpeed?.toFloat()

                MetricType.Kicks ->
                    (content.statistics.myValuesStats + content.statistics.otherValuesStats).maxByOrNull {
                        it.kicks ?: 0
                    }?.kicks?.toFloat()

                MetricType.Explosiveness -> (content.statistics.myValuesStats + content.statistics.otherValuesStats).maxByOrNull {
                    it.explosivenessCount ?: 0
                }?.explosivenessCount?.toFloat()

                else -> null
            }
        } ?: 0f
    }

    fun buildChartEntries(
        stats: List<PlayerStatsData>,
        range: List<PlayerStatsData>,
        highColor: Int,
        lowColor: Int,
        metricType: MetricType
    ): Pair<List<com.github.mikephil.charting.data.BarEntry>, List<Int>> {
        // A null startDay ranks as 0L and so wins the minimum, which makes the anchor 0L, the same
        // as for an empty range.
        val firstStartDay =
            range
                .minByOrNull { it.startDay ?: 0L }
                ?.startDay
                ?: 0L

        var startTimestampTyped = firstStartDay
        // 86,400,000 milliseconds; the Int is widened when added to the Long timestamp.
        val oneDay = 24 * 60 * 60 * 1000

        val entries = mutableListOf<com.github.mikephil.charting.data.BarEntry>()
        val chartColors = mutableListOf<Int>()
        // One entry per day for seven days, starting at the earliest day of the range
        for (i in 1..7) {
            // Only an exact timestamp match counts, so a day with no stats leaves dayStats null
            // and the bar falls back to minValue.
            val dayStats = stats.firstOrNull { it.startDay == startTimestampTyped }
            val v: Double? = when (metricType) {
                MetricType.TopBallSpeed -> {
                    dayStats?.topBallSpeed
                }

                // Distance, kicks and explosiveness take the larger of the top and the plain
                // field, with null as 0.0, so an empty day yields 0.0. The speed metrics pass the
                // nullable field through.
                MetricType.TotalDistance -> {
                    max(
                        dayStats?.topTotalDistance ?: 0.0,
                        dayStats?.totalDistance ?: 0.0
                    )
                }

                MetricType.TopRunningSpeed -> {
                    dayStats?.topRunningSpeed
                }

                MetricType.Kicks -> {
                    max(
                        dayStats?.topKicksCount?.toDouble() ?: 0.0,
                        dayStats?.kicks?.toDouble() ?: 0.0
                    )
                }

                MetricType.Explosiveness -> {
                    max(
                        (dayStats?.topExplosivenessCount?.toDouble() ?: 0.0),
                        (dayStats?.explosivenessCount?.toDouble() ?: 0.0)
                    )
                }

                else -> null
            }

            val value = v.toFloatOrDefault()

            // Strictly greater, so a bar defaulted to minValue always gets lowColor: with minValue
            // 0.1, a value of 0.1 is low and 0.2 is high.
            val centerColor = if (value > minValue) {
                highColor
            } else {
                lowColor
            }
            // Bars sit at x positions 1 through 7.
            entries.add(
                com.github.mikephil.charting.data.BarEntry(
                    i.toFloat(),
                    value
                )
            )
            chartColors.add(centerColor)
            startTimestampTyped += oneDay
        }
        return entries to chartColors
    }

    /**
     * Null and exact zero both become minValue and other values pass through: null gives 0.1f, 0.0
     * gives 0.1f and 3.5 gives 3.5f.
     */
    fun Double?.toFloatOrDefault(): Float {
        var value = this?.toFloat() ?: minValue

        if (value == 0f) value = minValue

        return value
    }
}

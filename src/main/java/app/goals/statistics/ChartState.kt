/*
 * A sealed set of chart screen states: loading, content without data, content with optional graph
 * data, and a failure, each content state carrying the metric list and chosen metric.
 */
package app.goals.statistics

import app.goals.model.StatsMetricItem
import app.statistic.domain.model.GraphsData
import com.lorvidex.gmr.core.exception.Failure

sealed class ChartState {

    object Loading : ChartState()

    data class ChartEmptyContent(
        @JvmField val chartsMetrics: List<StatsMetricItem>,
        @JvmField val chosenChart: StatsMetricItem,
    ) :
        ChartState()

    data class Content(
        @JvmField val graphData: GraphsData?,
        @JvmField val chartsMetrics: List<StatsMetricItem>,
        @JvmField val chosenChart: StatsMetricItem,
    ) : ChartState()

    data class Error(@JvmField val error: Failure) : ChartState()
}

package app.goals.statistics

import app.goals.model.StatsMetricItem
import app.statistic.domain.model.GraphsData
import com.lorvidex.gmr.core.exception.Failure

sealed class ChartState {

    object Loading : ChartState()

    data class ChartEmptyContent(
        val chartsMetrics: List<StatsMetricItem>,
        val chosenChart: StatsMetricItem,
    ) :
        ChartState()

    /**
     * Content still carries the metric list and chosen chart so the picker stays usable, and
     * graphData may be null.
     */
    data class Content(
        val graphData: GraphsData?,
        val chartsMetrics: List<StatsMetricItem>,
        val chosenChart: StatsMetricItem,
    ) : ChartState()

    data class Error(val error: Failure) : ChartState()
}

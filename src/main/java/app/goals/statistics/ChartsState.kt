package app.goals.statistics

import app.goals.model.StatsMetricItem
import app.statistic.domain.model.GraphsData
import app.statistic.domain.model.PlayerStatsData
import com.lorvidex.gmr.core.exception.Failure

sealed class ChartsState {

    object LoadingState : ChartsState()

    object EmptyState : ChartsState()

    /**
     * Every field has a default, so Content() is valid. hasGraphData stays true unless set,
     * whatever graphData holds.
     */
    data class Content(
        val userStatistics: List<PlayerStatsData>? = null,
        val graphData: GraphsData? = null,
        val chartsMetrics: List<StatsMetricItem>? = null,
        val hasGraphData: Boolean = true,
        val chosenChart: StatsMetricItem? = null
    ) : ChartsState()

    data class Error(val error: Failure) : ChartsState()
}

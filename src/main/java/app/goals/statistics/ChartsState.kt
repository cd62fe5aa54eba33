/*
 * Models the charts screen as one of four states: loading, empty, content with optional statistics
 * and metrics, or an error wrapping a Failure.
 */
package app.goals.statistics

import app.goals.model.StatsMetricItem
import app.statistic.domain.model.GraphsData
import app.statistic.domain.model.PlayerStatsData
import com.lorvidex.gmr.core.exception.Failure

sealed class ChartsState {

    object LoadingState : ChartsState()

    object EmptyState : ChartsState()

    /**
     * All fields have defaults, so ContentState() is valid, with all data null and hasGraphData
     * true.
     */
    data class ContentState(
        @JvmField val userStatistics: List<PlayerStatsData>? = null,
        @JvmField val graphData: GraphsData? = null,
        @JvmField val chartsMetrics: List<StatsMetricItem>? = null,
        @JvmField val hasGraphData: Boolean = true,
        @JvmField val chosenChart: StatsMetricItem? = null
    ) : ChartsState()

    data class ErrorState(@JvmField val error: Failure) : ChartsState()
}

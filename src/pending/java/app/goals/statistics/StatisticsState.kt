package app.goals.statistics

import app.country.DistanceUnit
import app.country.ProPlayer
import app.goals.model.StatsMetricItem
import app.statistic.domain.model.Statistics
import com.lorvidex.gmr.core.exception.Failure

sealed class StatisticsState {

    object LoadingState : StatisticsState()

    /**
     * chosenPlayer and showChosenPlayerUi are set separately, so the UI flag can be true while no
     * player is chosen.
     */
    data class Content(
        val statsOption: StatsOption,
        val currentWeekDates: String,
        val statistics: Statistics,
        val metrics: List<StatsMetricItem>,
        val chosenMetric: StatsMetricItem,
        val chosenPlayer: ProPlayer?,
        val showChosenPlayerUi: Boolean,
        val distanceUnit: DistanceUnit,
        val speedUnit: DistanceUnit
    ) : StatisticsState()

    /**
     * Keeps dates, metrics, chosen metric and units but drops statistics and player data.
     */
    data class EmptyContent(
        val currentWeekDates: String,
        val showChosenPlayerUi: Boolean,
        val metrics: List<StatsMetricItem>,
        val chosenMetric: StatsMetricItem,
        val distanceUnit: DistanceUnit,
        val speedUnit: DistanceUnit
    ) : StatisticsState()

    data class Error(val error: Failure) : StatisticsState()
}

/*
 * Models the statistics screen as loading, loaded, idle or error; loaded and idle both carry week
 * dates, metrics, the chosen metric and the units.
 */
package app.goals.statistics

import app.country.DistanceUnit
import app.country.ProPlayer
import app.goals.model.StatsMetricItem
import app.statistic.domain.model.Statistics
import com.lorvidex.gmr.core.exception.Failure

sealed class StatisticsState {

    object Loading : StatisticsState()

    /**
     * Unlike Idle, this also holds the StatsOption, the Statistics data and a nullable chosen
     * player; both units use the DistanceUnit type.
     */
    data class Loaded(
        @JvmField val statsOption: StatsOption,
        @JvmField val currentWeekDates: String,
        @JvmField val statistics: Statistics,
        @JvmField val metrics: List<StatsMetricItem>,
        @JvmField val chosenMetric: StatsMetricItem,
        @JvmField val chosenPlayer: ProPlayer?,
        @JvmField val showChosenPlayerUi: Boolean,
        @JvmField val distanceUnit: DistanceUnit,
        @JvmField val speedUnit: DistanceUnit
    ) : StatisticsState()

    /**
     * Holds the display settings without any Statistics, chosen player or StatsOption.
     */
    data class Idle(
        @JvmField val currentWeekDates: String,
        @JvmField val showChosenPlayerUi: Boolean,
        @JvmField val metrics: List<StatsMetricItem>,
        @JvmField val chosenMetric: StatsMetricItem,
        @JvmField val distanceUnit: DistanceUnit,
        @JvmField val speedUnit: DistanceUnit
    ) : StatisticsState()

    data class Error(@JvmField val error: Failure) : StatisticsState()
}

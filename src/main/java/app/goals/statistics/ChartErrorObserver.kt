/*
 * Turns any failure from a chart load into a generic statistics error, setting it as the view
 * model's chart state and also posting it as a chart event.
 */
package app.goals.statistics

import app.statistic.domain.failure.StatisticsFailure
import io.reactivex.functions.Consumer

internal class ChartErrorObserver<T>(
        private val viewModel: StatisticsChartViewModel
) : Consumer<Throwable> {
    /**
     * The incoming throwable is not inspected, so every failure reports
     * StatisticsFailure.Unspecified.
     */
    override fun accept(t: Throwable?) {
        val error = StatisticsFailure.Unspecified
        viewModel.chartState.value = ChartsState.ErrorState(error)
        viewModel.chartEvents.postValue(ChartsState.ErrorState(error))
    }
}

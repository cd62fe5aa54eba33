/*
 * Success callback for chart loads: it stores the result on GraphViewModel, then posts
 * ChartEmptyContent when count is zero, Content otherwise, and a generic error for a null result.
 * Both the empty and the content state carry the metric items and the current selection.
 */
package app.goals.statistics

import app.statistic.domain.failure.StatisticsFailure
import app.statistic.domain.model.GraphsData
import io.reactivex.functions.Consumer

class StatisticsObserver constructor(private val viewModel: GraphViewModel) : Consumer<GraphsData> {
    override fun accept(value: GraphsData?) {
        viewModel.statistics = value
        val state = value?.run {
            if (count == 0) {
                ChartState.ChartEmptyContent(
                    chartsMetrics = viewModel.metricItems,
                    chosenChart = viewModel.getSelectedPeriod()
                )
            } else {
                ChartState.Content(
                    graphData = value,
                    chartsMetrics = viewModel.metricItems,
                    chosenChart = viewModel.getSelectedPeriod()
                )
            }
        } ?: ChartState.Error(StatisticsFailure.Unspecified)
        viewModel.chartState.postValue(state)
    }
}

/*
 * Stores loaded graph data on the view model and asks it to publish, which only takes effect once
 * the history list is also loaded.
 */
package app.goals.statistics

import app.statistic.domain.model.GraphsData
import io.reactivex.functions.Consumer

internal class ChartLoadObserver<T>(
        private val viewModel: StatisticsChartViewModel
) : Consumer<GraphsData> {
    override fun accept(t: GraphsData?) {
        viewModel.graphData = t
        viewModel.publishState()
    }
}

/*
 * Maps any chart-load error, whatever its cause, to ChartState.Error(Unspecified) via setValue, so
 * it must run on the main thread.
 */
package app.goals.statistics

import app.statistic.domain.failure.StatisticsFailure
import io.reactivex.functions.Consumer

class GraphErrorObserver(private val viewModel: GraphViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        viewModel.chartState.setValue(ChartState.Error(StatisticsFailure.Unspecified))
    }
}

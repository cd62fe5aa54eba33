/*
 * Reloads the chart on click with the activity view model's start date, leaving forceRefresh and
 * the metric at loadChart's defaults.
 */
package app.goals.statistics

import android.view.View
import com.lorvidex.gmr.statistic.presentation.GraphFragment

class GraphRefreshClickListener(private val fragment: GraphFragment) : ((View) -> Unit) {

    override fun invoke(view: View) {
        fragment.graphViewModel.loadChart(startDate = fragment.activityViewModel.startDate)
    }
}

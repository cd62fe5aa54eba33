/*
 * Handles a tap on a filter day by marking the choice as made by the user, selecting that day with
 * minutes reset to 0, and rebuilding the screen state.
 */
package app.metrics.filter

import app.statistic.ui.filter.model.FilterDayItem
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment

class DaySelectHandler(private val fragment: MetricsFilterFragment) : (FilterDayItem) -> Unit {

    override fun invoke(item: FilterDayItem) = with(fragment.viewModel) {
        isDefaultSelection = false
        currentFilter = currentFilter.copy(day = item.day, minutes = 0)
        publishContent()
    }

}

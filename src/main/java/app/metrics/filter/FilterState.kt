package app.metrics.filter

import app.statistic.ui.filter.model.FilterDayItem
import com.lorvidex.gmr.core.exception.Failure

/**
 * Loading is the initial state, and every loadData call returns to it.
 */
sealed class FilterState {

    object Loading : FilterState()

    data class Content(
        val days: List<FilterDayItem>,
        val isDataAvailable: Boolean,
        val isTimeRangeSelected: Boolean,
        val isTimeRangeEnabled: Boolean,
        val minutesIndex: Int,
        val saveButtonEnabled: Boolean
    ) : FilterState()

    data class Error(val error: Failure) : FilterState()

}

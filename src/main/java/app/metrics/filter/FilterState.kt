/*
 * Describes what the metrics filter screen shows: a loading placeholder, a filled form or a
 * failure.
 */
package app.metrics.filter

import app.statistic.ui.filter.model.FilterDayItem
import com.lorvidex.gmr.core.exception.Failure

sealed class FilterState {

    object Loading : FilterState()

    data class Content(
        @JvmField val days: List<FilterDayItem>,
        @JvmField val isDataAvailable: Boolean,
        @JvmField val isTimeRangeSelected: Boolean,
        @JvmField val isTimeRangeEnabled: Boolean,
        @JvmField val minutesIndex: Int,
        @JvmField val saveButtonEnabled: Boolean
    ) : FilterState()

    data class Error(@JvmField val error: Failure) : FilterState()

}

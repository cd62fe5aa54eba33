/*
 * Loads the metrics history and turns it, together with the filter being edited, into FilterState
 * values published through LiveData. loadData must run first, because it captures the interactor's
 * filter as both the starting and the current filter and fills history. publishContent reads these
 * lateinit fields, so calling it earlier throws. Day taps change currentFilter and then call
 * publishContent again to rebuild the state. Failures become Error states, and no request is made
 * while offline.
 */
package app.metrics.filter

import androidx.lifecycle.MutableLiveData
import app.metrics.domain.MetricsViewModel
import app.metrics.domain.model.MetricsFilter
import app.metrics.domain.model.MetricsHistory
import app.statistic.ui.filter.model.FilterDayItem
import app.onboarding.pairing.NetworkMonitor
import app.statistic.domain.failure.StatisticsFailure
import app.ui.base.DisposableViewModel
import app.util.ioToMainSingle
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.rxkotlin.plusAssign

class MetricsFilterViewModel(
    @JvmField val metricsInteractor: MetricsViewModel,
    private val networkMonitor: NetworkMonitor
) : DisposableViewModel() {

    val state = MutableLiveData<FilterState>(FilterState.Loading)

    @JvmField var isDefaultSelection = true

    private lateinit var history: MetricsHistory

    private lateinit var initialFilter: MetricsFilter
    lateinit var currentFilter: MetricsFilter

    fun loadData() {
        state.value = FilterState.Loading

        val filter = metricsInteractor.filter
        initialFilter = filter
        currentFilter = filter
        // Starts true only when the stored filter already has a minutes value.
        isDefaultSelection = filter.minutes != 0

        if (networkMonitor.isConnected()) {
            // today's day is in seconds; the request runs up to one day (in ms) after it
            disposables += metricsInteractor.repository.getMetricsHistory(
                    (metricsInteractor.getTodayFilter().day * 1000L) + 86_400_000L,
                    metricsInteractor.cacheControlHandler.buildCacheControl()
                )
                .ioToMainSingle().subscribe({ history ->
                this.history = history
                publishContent()
            }, {
                // Every request error becomes the same generic failure, and the throwable is
                // dropped.
                state.value = FilterState.Error(StatisticsFailure.Unspecified)
            })
        } else {
            state.value = FilterState.Error(Failure.NetworkConnection)
        }
    }

    fun publishContent() {
        // Enabled only when the selected day is the first record, so a missing day (-1) or any
        // later index gives false.
        val isTimeRangeEnabled = history.records.indexOfFirst { it.day == currentFilter.day } == 0

        val days = history.records.mapIndexed { index, record ->
            FilterDayItem(
                record.day,
                record.hasData,
                record.day == currentFilter.day,
                index == 0
            )
        }

        val selectedRecord = history.records.firstOrNull { it.day == currentFilter.day }
        // A day that is absent from history counts as having data.
        val isDataAvailable = selectedRecord?.hasData ?: true
        // Relies on MetricsFilter equality, so Save turns on once any field differs from the
        // loaded filter.
        val saveButtonEnabled = initialFilter != currentFilter
        val isTimeRangeSelected = isTimeRangeEnabled && isDefaultSelection
        val minutesIndex = when (currentFilter.minutes) {
            30 -> 1
            45 -> 2
            60 -> 3
            120 -> 4
            180 -> 5
            240 -> 6
            300 -> 7
            360 -> 8
            else -> 0
        }
        state.value = FilterState.Content(
            days,
            isDataAvailable,
            isTimeRangeSelected,
            isTimeRangeEnabled,
            minutesIndex,
            saveButtonEnabled
        )
    }

    /**
     * Inverse of the mapping in publishContent: index 2 gives 45, and 45 maps back to 2. Index 0
     * gives 15, but 15 maps back to 0.
     */
    fun minutesForIndex(index: Int) = when (index) {
        0 -> 15
        1 -> 30
        2 -> 45
        3 -> 60
        4 -> 120
        5 -> 180
        6 -> 240
        7 -> 300
        8 -> 360
        else -> 0
    }

}

/*
 * Drives the statistics chart screen by combining two independent loads. refreshCharts fetches the
 * daily history into charts, and loadChartData fetches graph data, which ChartLoadObserver stores
 * in graphData. publishState emits only after both are present. It sets the trimmed content on
 * chartState and posts the full list to chartEvents. Failures and offline checks write an error to
 * both LiveData. The selected metric is chosen lazily, and the speed and distance units are
 * remembered so a unit change forces fresh data.
 */
package app.goals.statistics

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import app.country.DistanceUnit
import app.feature.mapping.ChartInterval
import app.feature.mapping.GraphUseCase
import app.gmr.user.usecase.OnboardingSession
import app.goals.model.StatsMetricItem
import app.onboarding.pairing.NetworkMonitor
import app.statistic.domain.failure.StatisticsFailure
import app.statistic.domain.model.GraphsData
import app.statistic.domain.model.PlayerStatsData
import app.ui.base.DisposableViewModel
import app.util.buildMetricItems
import app.util.formatTwoDecimalsHalfUp
import app.util.ioToMainSingle
import app.util.ListUtils
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import java.util.Calendar
import java.util.Locale

class StatisticsChartViewModel(
        private val statisticsInteractor: GraphUseCase,
        private val networkMonitor: NetworkMonitor,
        private val userSettingsRepository: OnboardingSession
) : DisposableViewModel() {

    val chartState = MutableLiveData<ChartsState>(ChartsState.LoadingState)
    /**
     * Starts at null, so observers get no event before the first result or error. It is written
     * with postValue, while chartState is written with setValue.
     */
    val chartEvents = MutableLiveData<ChartsState?>(null)

    /**
     * getSelectedChart calls first() on this list, so it must not be empty.
     */
    var chartsMetrics: List<StatsMetricItem> = buildMetricItems()
    @JvmField var selectedChart: StatsMetricItem? = null
    var graphData: GraphsData? = null
    @JvmField var selectedPeriod: ChartInterval = ChartInterval.OneDay
    /**
     * Stays null until the first successful refreshCharts, and publishState waits for it.
     */
    private var charts: List<PlayerStatsData>? = null

    // Start of the current day
    private var selectedDateMillis: Long = Calendar.getInstance(Locale.getDefault())
        .apply {
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }
        .timeInMillis

    /**
     * These are captured at creation and compared in refreshCharts to detect a change of units.
     */
    private var primarySource = createPrimarySource()
    private var secondarySource = createSecondarySource()

    // Publishes only once both the history list and the graph data are loaded
    fun publishState() {
        // Both are copied into locals because they are mutable properties, which lets the null
        // check smart-cast them.
        val local = charts
        val remote = graphData
        if (local != null && remote != null) {
            val state = chartState
            // The event carries the whole list, while the state keeps only the first four. With 10
            // entries, the event holds 10 and the state holds 4.
            chartEvents.postValue(
                if (local.isEmpty()) {
                    ChartsState.EmptyState
                } else {
                    ChartsState.ContentState(
                        userStatistics = local
                    )
                }
            )
            state.value = if (local.isEmpty()) {
                ChartsState.EmptyState
            } else {
                ChartsState.ContentState(
                    userStatistics = local.take(4),
                    graphData = remote,
                    chartsMetrics = chartsMetrics,
                    hasGraphData = remote.count != 0,
                    chosenChart = getSelectedChart()
                )
            }
        }
    }

    /**
     * By default the date is the start of today. The metricType default calls getSelectedChart,
     * which may mark the first metric selected as a side effect.
     */
    fun loadChartData(
            selectedDateMillis: Long = Calendar.getInstance(Locale.getDefault())
                .apply {
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                }
                .timeInMillis,
            displayOnlyNewData: Boolean = true,
            metricType: MetricType =  getSelectedChart().type
    ) {
        // The date is stored so that setSelectedPeriod can reload for the same day.
        this.selectedDateMillis = selectedDateMillis
        if (networkMonitor.isConnected()) {
            val disposable = statisticsInteractor.getGraphs(
                selectedDateMillis,
                displayOnlyNewData,
                selectedPeriod,
                metricType
            )
                .ioToMainSingle()
                .subscribe(
                    ChartLoadObserver<GraphsData>(this),
                    ChartErrorObserver<Throwable>(this)
                )
            // The subscription is tracked in the inherited disposables.
            ListUtils.addDisposable(disposables, disposable)
        } else {
            val error = Failure.NetworkConnection
            chartState.value = ChartsState.ErrorState(error)
            chartEvents.postValue(ChartsState.ErrorState(error))
        }
    }

    /**
     * On first use this picks the first metric and flags it as selected. The fallback in the
     * return keeps the type non-null.
     */
    fun getSelectedChart(): StatsMetricItem {
        if (selectedChart == null) {
            selectedChart = chartsMetrics.first()
                .also { it.isSelected = true }
        }
        return selectedChart ?: chartsMetrics.first()
    }

    fun createPrimarySource(): DistanceUnit = userSettingsRepository.getSpeedUnit()

    fun createSecondarySource(): DistanceUnit = userSettingsRepository.getDistanceUnit()

    fun formatTotal(): String {
        // A null graphData or list yields 0.0. For totals of 1.234 and 2.0 the sum is 3.234, which
        // is converted to Float before formatting.
        val total = graphData?.graphsData?.sumByDouble {
            it.explosiveness.totalDistance
        } ?: 0.0

        return formatTwoDecimalsHalfUp(total.toFloat())
    }

    fun refreshCharts(isRefreshing: Boolean, update: Boolean) {
        if (networkMonitor.isConnected()) {
            // Start of the next day
            val selectedDateMillis = Calendar.getInstance(Locale.getDefault())
                .apply {
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                }
                .timeInMillis + DateUtils.DAY_IN_MILLIS

            val updatedPrimarySource = createPrimarySource()
            val updatedSecondarySource = createSecondarySource()
            // Units are reread from settings on each refresh, and either one differing counts as a
            // change.
            val distanceUnitsChanged = primarySource != updatedPrimarySource
                    || secondarySource != updatedSecondarySource
            if (distanceUnitsChanged) {
                primarySource = updatedPrimarySource
                secondarySource = updatedSecondarySource
            }

            // A user refresh or a unit change both request new data only.
            val loadNewDataOnly = isRefreshing || distanceUnitsChanged
            // On update the start is moved back by getSignatureChartValue days. With 7, that is
            // next midnight minus 604,800,000 ms.
            val disposable = statisticsInteractor.repository.getDailyStats(
                if (update) selectedDateMillis - (statisticsInteractor.getSignatureChartValue() * DateUtils.DAY_IN_MILLIS) else selectedDateMillis,
                statisticsInteractor.getSignatureChartValue(),
                loadNewDataOnly,
                update,
                statisticsInteractor.cacheControlHandler.buildCacheControl()
            )
                .ioToMainSingle()
                .subscribe(
                    { graphs ->
                        // On update the new page is appended to the already loaded entries
                        charts = if (update) charts?.plus(graphs) else graphs
                        // Drop entries without a date or without any recorded activity
                        charts = charts
                            ?.filter {
                                // An entry with 0.0 distance and 0 kicks is dropped, while one
                                // with 0.0 distance and 3 kicks is kept.
                                it.startDay != null &&
                                        it.totalDistance != null &&
                                        it.kicks != null &&
                                        (it.totalDistance != 0.0 || it.kicks != 0)
                            }
                            ?.sortedWith(DescendingDateComparator<PlayerStatsData>())

                        // This emits nothing until graphData has also been loaded.
                        publishState()

                    },
                    {
                        // The throwable is ignored, and both channels receive
                        // StatisticsFailure.Unspecified.
                        val error = StatisticsFailure.Unspecified
                        chartState.value = ChartsState.ErrorState(error)
                        chartEvents.postValue(ChartsState.ErrorState(error))
                    }
                )
            ListUtils.addDisposable(disposables, disposable)
        } else {
            // No request is made offline, and both channels get a network error.
            val error = Failure.NetworkConnection
            chartState.value = ChartsState.ErrorState(error)
            chartEvents.postValue(ChartsState.ErrorState(error))
        }
    }

    fun setSelectedPeriod(period: ChartInterval?) {
        // A null period falls back to OneDay without reloading. A non-null one reloads the graph
        // for the stored date and the selected metric.
        selectedPeriod = period ?: ChartInterval.OneDay
        period?.let { loadChartData(selectedDateMillis, metricType = getSelectedChart().type) }
    }
}

/*
 * Keeps the statistics graph state: the selected metric item, granularity, start date and the last
 * loaded GraphsData. loadChart stores the start date and, when online, subscribes to getGraphs
 * with the current granularity and metric, sending results to StatisticsObserver and errors to
 * GraphErrorObserver, which both write chartState back. Offline it sets a NetworkConnection error
 * directly. The first metric item becomes selected the first time the selection is read.
 */
package app.goals.statistics

import androidx.lifecycle.MutableLiveData
import app.country.DistanceUnit
import app.util.addDisposable
import app.gmr.user.usecase.OnboardingSession
import app.goals.model.StatsMetricItem
import app.onboarding.pairing.NetworkMonitor
import app.feature.mapping.ChartInterval
import app.feature.mapping.GraphUseCase
import app.statistic.domain.model.GraphData
import app.statistic.domain.model.GraphsData
import app.ui.base.DisposableViewModel
import app.util.buildMetricItems
import app.util.formatTwoDecimalsHalfUp
import app.util.ioToMainSingle
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class GraphViewModel @Inject constructor(
    private val statisticsInteractor: GraphUseCase,
    private val networkMonitor: NetworkMonitor,
    val userSettingsRepository: OnboardingSession
) : DisposableViewModel() {
    private var selectedPeriod: StatsMetricItem? = null
    var statistics: GraphsData? = null

    /**
     * Lazily selects and marks the first metric item; metricItems must be non-empty or first()
     * throws NoSuchElementException.
     */
    fun getSelectedPeriod(): StatsMetricItem {
        if (selectedPeriod == null) {
            selectedPeriod = metricItems.first().apply { isSelected = true }
        }
        return selectedPeriod ?: metricItems.first()
    }

    var metricItems: List<StatsMetricItem> = buildMetricItems()
    fun getUserSettings(): DistanceUnit {
        return userSettingsRepository.getDistanceUnit()
    }

    /**
     * Sums explosiveness.totalDistance over the last loaded graphs, using 0.0 when nothing is
     * loaded; for example 1.234 and 2.0 give 3.234, which is passed as a Float to
     * formatTwoDecimalsHalfUp.
     */
    fun getFormattedTotal(): String {
        val total = statistics?.graphsData?.fold(
            0.0,
            { s: Double, d: GraphData -> s + d.explosiveness.totalDistance }
        ) ?: 0.0
        return formatTwoDecimalsHalfUp(total.toFloat())
    }

    @JvmField var granularity: ChartInterval = ChartInterval.OneDay

    // midnight of the current day
    var startDate: Long = Calendar.getInstance(Locale.getDefault()).run {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.HOUR_OF_DAY, 0)
        timeInMillis
    }
    val chartState = MutableLiveData<ChartState>(ChartState.Loading)

    /**
     * A null value resets granularity to OneDay without reloading; a non-null value reloads the
     * chart with forceRefresh true for the stored start date and the selected metric.
     */
    fun setGranularity(value: ChartInterval?) {
        granularity = value ?: ChartInterval.OneDay
        value?.run {
            loadChart(startDate, true, getSelectedPeriod().type)
        }
    }

    /**
     * Marks only the items whose type equals the new selection's type and clears the flag on all
     * others.
     */
    fun setSelectedPeriod(type: StatsMetricItem) {
        selectedPeriod = type
        metricItems.forEach { it.isSelected = it.type == getSelectedPeriod().type }
    }

    /**
     * Defaults to today's local midnight, forceRefresh true and the selected metric; with
     * forceRefresh false the Loading post is skipped but the fetch still runs.
     */
    fun loadChart(
        startDate: Long = Calendar.getInstance(Locale.getDefault()).run {
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            timeInMillis
        },
        forceRefresh: Boolean = true,
        metricType: MetricType = getSelectedPeriod().type
    ) {
        this.startDate = startDate
        if (networkMonitor.isConnected()) {
            if (forceRefresh) {
                chartState.postValue(ChartState.Loading)
            }
            val disposable =
                statisticsInteractor.getGraphs(this.startDate, forceRefresh, granularity, metricType)
                    .ioToMainSingle()
                    .subscribe(StatisticsObserver(this), GraphErrorObserver(this))
            disposables.addDisposable(disposable)
        } else {
            // The start date has already been stored; this branch uses setValue, unlike the
            // postValue above, so it must be called on the main thread.
            chartState.value = ChartState.Error(Failure.NetworkConnection)
        }
    }

}

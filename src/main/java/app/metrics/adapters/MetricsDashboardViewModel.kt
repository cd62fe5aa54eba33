/*
 * Exposes the metrics dashboard as a LiveData view state. At construction it subscribes to two
 * streams, whose disposables go into the inherited disposables: sync upload states trigger
 * reloads, and interactor metrics states are mapped to view states and written to viewState.
 * Errors and completion on either stream are only logged. reloadMetrics pushes the interactor's
 * current filter into its filter subject. selectMetric flags one item and records it for sharing.
 */
package app.metrics.adapters

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.country.DistanceUnit
import app.gmr.user.usecase.OnboardingSession
import app.di.network.Logger
import app.metrics.domain.MetricsState
import app.metrics.domain.MetricsViewModel
import app.metrics.domain.model.MetricsFilter
import app.statistic.ui.metrics.model.MetricItem
import app.statistic.ui.metrics.model.MetricViewState
import app.sync.domain.SyncManager
import app.sync.domain.SyncState
import app.ui.base.DisposableViewModel
import app.util.epochSecondToStartOfDay
import app.util.ioToMainObservable
import com.lorvidex.gmr.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.threeten.bp.format.DateTimeFormatter

class MetricsDashboardViewModel(
    private val context: Context,
    @JvmField val metricsInteractor: MetricsViewModel,
    @JvmField val userSettingsRepository: OnboardingSession,
    syncManager: SyncManager
) : DisposableViewModel() {

    /**
     * Starts with a default MetricViewState, so the value is non-null before the first mapped
     * state arrives.
     */
    @JvmField val viewState = MutableLiveData(MetricViewState())

    /**
     * Both are read at construction; the tag overview replaces them when the stored ones change.
     */
    var settings: DistanceUnit = userSettingsRepository.getSpeedUnit()
    var unitSettings: DistanceUnit = userSettingsRepository.getDistanceUnit()

    /**
     * Keeps the last item matched by selectMetric; an out-of-range index deselects every item but
     * leaves this value unchanged.
     */
    private var selectedMetric: MetricItem? = null

    init {
        // Each Uploading state triggers a reload 3 seconds later, on RxJava's computation scheduler.
        syncManager.stateStream
            .ofType(SyncState.Uploading::class.java)
            .delay(3, TimeUnit.SECONDS)
            .subscribe(ResultConsumer { reloadMetrics() }, ErrorLogger(), CompleteLogger())
            .also { disposables.add(it) }

        metricsInteractor.metricsState
            .map(MetricsStateMapper(this) as io.reactivex.functions.Function<MetricsState, MetricViewState>)
            .ioToMainObservable()
            .subscribe(ResultConsumer<MetricViewState> { viewState.value = it }, ErrorLogger(), CompleteLogger())
            .also { disposables.add(it) }
    }

    /**
     * For today, zero or fewer minutes show the filter call-to-action, otherwise minutes or whole
     * hours (150 minutes give 2 hours). Other days are formatted as day of month and short month
     * name.
     */
    fun formatMetricTime(filter: MetricsFilter): String = if (filter.isToday) {
        when {
            filter.minutes <= 0 -> context.getString(R.string.dashboard_metrics_filterCTA)
            filter.shouldDisplayMinutes -> context.getString(R.string.minutes_template, filter.minutes)
            else -> context.getString(R.string.hours_template, filter.minutes / 60)
        }
    } else {
        filter.day.epochSecondToStartOfDay().format(dateFormatter)
    }

    fun selectMetric(index: Int) {
        (viewState.value ?: MetricViewState()).let { currentState ->
            currentState.copy(
                metricStats = currentState.metricStats.mapIndexed { i, item ->
                    if (i == index) selectedMetric = item
                    // Items are mutated in place and returned as is, so the previous state's items
                    // see the same change.
                    item.isSelected = (i == index)
                    item
                }.toList(),
                shareSelectedMetric = selectedMetric
            )
        }.also { viewState.value = it }
    }

    fun reloadMetrics() {
        metricsInteractor.run {
            // Re-emits the current filter unchanged to trigger a new metrics computation.
            filterSubject.onNext(filter)
        }
    }

    companion object {
        private val dateFormatter = DateTimeFormatter.ofPattern("d MMM")
    }

    /**
     * Logs stream errors under the Core category instead of letting RxJava treat them as
     * unhandled.
     */
    private class ErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Logger.error(category = Logger.Category.Core, msg = "ViewModel subscription threw an error", t = it)
        }
    }

    private class CompleteLogger : Action {
        override fun run() {
            Logger.info(category = Logger.Category.Core, msg = "ViewModel subscription completed")
        }
    }

    /**
     * Adapts a Kotlin lambda to RxJava's Consumer interface.
     */
    private class ResultConsumer<T: Any>(private val result: (T) -> Unit) : Consumer<T> {
        override fun accept(it: T) {
            result.invoke(it)
        }
    }
}

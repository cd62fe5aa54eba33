/*
 * Turns a stream of filters into a stream of screen states. Pushing a filter into the subject
 * fetches metrics for it with a freshly built cache header, then emits Loading followed by data or
 * an error.
 */
package app.metrics.domain

import app.metrics.domain.model.MetricsFilter
import app.statistic.repository.CacheControlProvider
import app.util.toEpochMillis
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDateTime

class MetricsViewModel(
    @JvmField val repository: MetricsRepository,
    @JvmField val cacheControlHandler: CacheControlProvider
) {
    @JvmField val filterSubject: BehaviorSubject<MetricsFilter> = BehaviorSubject.createDefault(getTodayFilter())
    // reloads metrics on each filter change; the latest state is replayed to new subscribers
    val metricsState = filterSubject.flatMap { filter ->
        val cacheHeader = cacheControlHandler.buildCacheControl()
        repository.getMetricsForFilter(filter, cacheHeader)
            .toObservable()
            .map<MetricsState> {
                MetricsState.MetricsWithFilter(it, filter)
            }
            .onErrorReturn {
                MetricsState.Error(it)
            }
            .startWith(MetricsState.Loading)
    }.replay(1).autoConnect()
    /**
     * The subject is created with a default, so it holds a value from the start.
     */
    val filter get() = filterSubject.value!!

    fun getTodayFilter() = MetricsFilter(LocalDateTime.now().toEpochMillis())
}

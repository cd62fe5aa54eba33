package app.dashboard.model

import app.analytics.events.AnalyticsEvent2
import app.navigation.destinations.ScreenDestination
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment
import com.lorvidex.gmr.statistic.presentation.model.MetricType

internal class ShowMetricsCardHandler(
    private val fragment: TagOverviewFragment
) : (MetricType) -> Unit {

    override operator fun invoke(chartType: MetricType) {
        fragment.trackEvent(AnalyticsEvent2.DASHBOARD_METRICS_CARD)
        // The filtered day (epoch seconds) is multiplied by the Long 1000L, so the product is a Long,
        // e.g. 12 becomes 12000.
        fragment.navigator.navigate(
            ScreenDestination.HistoryItemGraph(
                fragment.overviewViewModel.metricsInteractor.filter.day * 1000L,
                chartType
            )
        )
    }

}

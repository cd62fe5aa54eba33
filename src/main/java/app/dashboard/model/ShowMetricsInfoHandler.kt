/*
 * Click handler for metrics info that records the analytics event first and then opens the rules
 * screen for the given position.
 */
package app.dashboard.model

import app.analytics.events.AnalyticsEvent2
import app.navigation.destinations.ScreenDestination
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment

internal class ShowMetricsInfoHandler(
    private val fragment: TagOverviewFragment
) : (Int) -> Unit {

    override operator fun invoke(position: Int) {
        fragment.trackEvent(AnalyticsEvent2.DASHBOARD_METRICS_INFO)
        fragment.navigator.navigate(
            ScreenDestination.MetricsRules(position)
        )
    }

}

/*
 * No-argument actions for the tag overview dashboard, with target cast to TagOverviewFragment.
 * Branch 0 logs the filter event, bumps a stored usage counter, then opens the metrics filter
 * screen. Branch 1 logs pull-to-refresh and reloads metrics through the overview view model. Other
 * branches throw a NullPointerException.
 */
package unnamed;

import app.analytics.events.AnalyticsEvent2;
import app.navigation.destinations.ScreenDestination;
import app.rating.repository.AppRatingEventsRepository;

import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagOverviewAction extends Lambda<Unit> implements Function0<Unit> {
    public final int branch;
    public final Object target;

    public TagOverviewAction(int i, Object obj) {
        super(0);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.branch;
        if (i == 0) {
            TagOverviewFragment tagOverviewFragment = (TagOverviewFragment) this.target;
            tagOverviewFragment.trackEvent(AnalyticsEvent2.DASHBOARD_FILTER);
            AppRatingEventsRepository eventsRepository = tagOverviewFragment.getAppRating().eventsRepository;
            // This is a read-then-write increment, so a stored count of 2 becomes 3. It runs
            // before navigation, so the count is updated even if navigating fails.
            eventsRepository.setMetricsFilterUsedCount(eventsRepository.getMetricsFilterUsedCount() + 1);
            tagOverviewFragment.getNavigator().navigate(ScreenDestination.MetricsFilterScreen.INSTANCE);
            return Unit.INSTANCE;
        } else if (i == 1) {
            TagOverviewFragment tagOverviewFragment2 = (TagOverviewFragment) this.target;
            tagOverviewFragment2.trackEvent(AnalyticsEvent2.DASHBOARD_PULL_TO_REFRESH);
            tagOverviewFragment2.getOverviewViewModel().reloadMetrics();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Handles a sync-now tap by recording it in two analytics channels and then asking the sync
 * manager for a manual sync.
 */
package app.dashboard.model;

import android.view.View;

import app.analytics.events.AnalyticsEvent2;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

public final class SyncNowClickListener implements View.OnClickListener {
    public final TagOverviewFragment fragment;

    public SyncNowClickListener(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        // The dashboard tap event and the sync trigger event go to separate analytics paths. Both
        // fire on every tap, before the sync request is made.
        tagOverviewFragment.trackEvent(AnalyticsEvent2.DASHBOARD_SYNC_NOW);
        AnalyticsEventBus.dispatchEvent(AnalyticsEvent.SYNC_TRIGGER_NOW);
        // true: a manual sync. The deep-link path in TagStateRenderer starts an automatic one
        // (false).
        tagOverviewFragment.getTagStateHolderViewModel().syncManager.setSyncRequested(true);
    }
}

/*
 * Swipe-to-refresh listener that forwards each refresh gesture to the pull-to-refresh callback of
 * its MetricsDashboardView, reading the callback anew every time so later replacements apply.
 */
package app.metrics.adapters;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvidex.gmr.dashboard.metrics.presentation.dashboard.MetricsDashboardView;

public final class MetricsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MetricsDashboardView view;

    @Override
    public final void onRefresh() {
        this.view.getOnPullToRefreshCallback().invoke();
    }

    public MetricsRefreshListener(MetricsDashboardView metricsDashboardView) {
        this.view = metricsDashboardView;
    }
}

/*
 * LiveData observer that forwards each MetricViewState to the dashboard's metrics view, looked up
 * again from the fragment's current root on every change.
 */
package app.dashboard.model;

import android.view.View;

import app.statistic.ui.metrics.model.MetricViewState;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.metrics.presentation.dashboard.MetricsDashboardView;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

public final class MetricsStateConsumer implements androidx.lifecycle.Observer {
    public final TagOverviewFragment fragment;

    public MetricsStateConsumer(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MetricViewState metricsState = (MetricViewState) obj;
        View view = this.fragment.getView();
        MetricsDashboardView metricsDashboardView = (MetricsDashboardView) (view == null ? null
                : view.findViewById(R.id.dashboardMetricsView));
        // The view renders the state; this observer keeps no copy, so each change simply replaces
        // what is shown.
        metricsDashboardView.setMetricsState(metricsState);
    }
}

/*
 * Click handler that runs the open-filter callback of the MetricsDashboardView it holds.
 */
package app.metrics.adapters;

import android.view.View;

import com.lorvidex.gmr.dashboard.metrics.presentation.dashboard.MetricsDashboardView;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final MetricsDashboardView view;

    @Override
    public final void onClick(View view) {
        MetricsDashboardView metricsDashboardView = this.view;
        Intrinsics.checkNotNullParameter(metricsDashboardView, "this$0");
        // The callback is fetched at click time, so a callback replaced on the view after
        // construction is the one that runs.
        metricsDashboardView.getOnOpenFilterCallback().invoke();
    }

    public FilterClickListener(MetricsDashboardView metricsDashboardView) {
        this.view = metricsDashboardView;
    }
}

/*
 * Forwards a click on a metric row to the MetricViewHolder's onItemClickListener, passing the
 * StatsMetricItem captured when this listener was made.
 */
package app.statistic.adapter;

import android.view.View;

import app.goals.model.StatsMetricItem;

public final class MetricItemClickListener implements View.OnClickListener {
    public final MetricViewHolder presenter;
    public final StatsMetricItem metricItem;

    public MetricItemClickListener(MetricViewHolder metricViewHolder, StatsMetricItem statsMetricItem) {
        this.presenter = metricViewHolder;
        this.metricItem = statsMetricItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MetricViewHolder metricViewHolder = this.presenter;
        StatsMetricItem statsMetricItem = this.metricItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metricViewHolder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statsMetricItem, "$metricItem");
        // The item is fixed at construction, so a holder rebound to another item needs a new
        // listener to report it.
        metricViewHolder.onItemClickListener.invoke(statsMetricItem);
    }
}

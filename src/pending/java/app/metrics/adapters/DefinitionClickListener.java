/*
 * Click handler for a metric row that passes the metric type of the captured definition to the
 * view holder's item-click callback.
 */
package app.metrics.adapters;

import android.view.View;

import app.statistic.ui.metrics.model.MetricDefinition;

import kotlin.jvm.internal.Intrinsics;

public final class DefinitionClickListener implements View.OnClickListener {
    public final MetricDefinition definition;
    public final MetricViewHolder owner;

    @Override
    public final void onClick(View view) {
        MetricViewHolder metricViewHolder = this.owner;
        MetricDefinition metricDefinition = this.definition;
        Intrinsics.checkNotNullParameter(metricViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(metricDefinition, "$definition");
        // The definition is fixed when the listener is built, so a holder bound to another metric
        // needs a new listener or clicks report the old type.
        metricViewHolder.onItemClick.invoke(metricDefinition.metricType);
    }

    public DefinitionClickListener(MetricViewHolder metricViewHolder, MetricDefinition metricDefinition) {
        this.owner = metricViewHolder;
        this.definition = metricDefinition;
    }
}

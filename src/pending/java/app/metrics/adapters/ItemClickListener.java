/*
 * Click handler that reports the holder's layout position, boxed as an Integer, to its info-click
 * callback.
 */
package app.metrics.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final MetricViewHolder owner;

    @Override
    public final void onClick(View view) {
        MetricViewHolder metricViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(metricViewHolder, "this$0");
        // The position is read at click time rather than captured, so it reflects where the holder
        // sits after the list changes.
        metricViewHolder.onInfoClick.invoke(Integer.valueOf(metricViewHolder.getLayoutPosition()));
    }

    public ItemClickListener(MetricViewHolder metricViewHolder) {
        this.owner = metricViewHolder;
    }
}

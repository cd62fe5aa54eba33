package app.sharing.presentation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a metric row's current adapter position to the holder's onItemClickListener callback
 * when the row is clicked.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MetricViewHolder onItemClick;

    public ItemClickListener(MetricViewHolder metricViewHolder) {
        this.onItemClick = metricViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MetricViewHolder metricViewHolder = this.onItemClick;
        Intrinsics.checkNotNullParameter(metricViewHolder, "this$0");
        // The position is read at click time, so it reflects moves; during removal it is
        // RecyclerView.NO_POSITION (-1), and that value is passed on as is.
        metricViewHolder.onItemClickListener.invoke(Integer.valueOf(metricViewHolder.getAdapterPosition()));
    }
}

/*
 * Forwards a click on a history details row to the HistoryDetailsAdapter's onItemClickListener,
 * passing the Event2 captured when this listener was made.
 */
package app.statistic.adapter;

import android.view.View;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryDetailsAdapter adapter;
    public final HistoryDetailsItem.Event2 item;

    public HistoryItemClickListener(HistoryDetailsAdapter historyDetailsAdapter, HistoryDetailsItem.Event2 event2) {
        this.adapter = historyDetailsAdapter;
        this.item = event2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryDetailsAdapter historyDetailsAdapter = this.adapter;
        HistoryDetailsItem.Event2 event2 = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyDetailsAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event2, "$item");
        // The reported item is the one captured at construction, whatever the row shows later.
        historyDetailsAdapter.onItemClickListener.invoke(event2);
    }
}

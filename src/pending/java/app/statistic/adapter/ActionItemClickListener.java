/*
 * Forwards a click on a history event row to the HistoryEventAdapter's onItemClickListener,
 * passing the Event2 captured when this listener was created.
 */
package app.statistic.adapter;

import android.view.View;

public final class ActionItemClickListener implements View.OnClickListener {
    public final HistoryEventAdapter adapter;
    public final HistoryDetailsItem.Event2 item;

    public ActionItemClickListener(HistoryEventAdapter historyEventAdapter, HistoryDetailsItem.Event2 event2) {
        this.adapter = historyEventAdapter;
        this.item = event2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryEventAdapter historyEventAdapter = this.adapter;
        HistoryDetailsItem.Event2 event2 = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyEventAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event2, "$item");
        // Because the item is final, a row reused for another event must get a fresh listener.
        historyEventAdapter.onItemClickListener.invoke(event2);
    }
}

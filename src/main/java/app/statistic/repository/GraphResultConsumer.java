/*
 * Forwards each GraphsData it receives to the repository's graphsCache through onNext, so whatever
 * observes that cache sees the latest graph result.
 */
package app.statistic.repository;

import app.statistic.domain.model.GraphsData;

public final class GraphResultConsumer implements io.reactivex.functions.Consumer {
    public final StatsRepository presenter;

    public GraphResultConsumer(StatsRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        StatsRepository this$0 = this.presenter;
        GraphsData response = (GraphsData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.graphsCache.onNext(response);
    }
}

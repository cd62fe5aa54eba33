/*
 * Filters a list of GraphData down to the entries with a positive value for the chosen metric
 * type, keeping their order. It then wraps the survivors in GraphsData together with the event
 * count and atomic flag that were fixed when the filter was created.
 */
package app.statistic.repository;

import app.statistic.domain.model.GraphData;
import app.statistic.domain.model.GraphsData;
import com.lorvidex.gmr.statistic.presentation.model.MetricType;

import java.util.ArrayList;
import java.util.List;

public final class MetricEventFilter implements io.reactivex.functions.Function {
    public final Integer eventsCount;
    public final boolean atomic;
    public final StatsRepository presenter;
    public final MetricType metricType;

    public MetricEventFilter(Integer eventsCount, boolean atomic, StatsRepository presenter, MetricType metricType) {
        this.eventsCount = eventsCount;
        this.atomic = atomic;
        this.presenter = presenter;
        this.metricType = metricType;
    }

    @Override
    public final Object apply(Object obj) {
        Integer eventsCount = this.eventsCount;
        boolean atomic = this.atomic;
        StatsRepository this$0 = this.presenter;
        MetricType metricType = this.metricType;
        List<GraphData> dataList = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventsCount, "$eventsCount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metricType, "$metricType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataList, "dataList");
        // An empty input never reaches the switch, so it yields empty GraphsData even for ordinals
        // that would throw.
        ArrayList list = new ArrayList();
        for (Object item : dataList) {
            GraphData graphItem = (GraphData) item;
            // Each ordinal tests one field. Ordinal 3 tests top ball speed, 4 tests explosive
            // distance and 6 tests top running speed. Only values strictly above 0.0 are kept; for
            // example, ball speeds 0.0 and 12.5 keep only the second entry. Ordinals 0 to 2, 5 and
            // any other throw IllegalArgumentException on the first item.
            switch (metricType.ordinal()) {
                case 0:
                case 1:
                case 2:
                    throw new IllegalArgumentException();
                case 3:
                    if (graphItem.kicks.topBallSpeed > 0.0d) {
                        list.add(item);
                    }
                    break;
                case 4:
                    if (graphItem.explosiveness.totalDistance > 0.0d) {
                        list.add(item);
                    }
                    break;
                case 5:
                    throw new IllegalArgumentException();
                case 6:
                    if (graphItem.playerMotion.topRunningSpeed > 0.0d) {
                        list.add(item);
                    }
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        // The count passed in is kept as given and is not recomputed from the filtered list.
        return new GraphsData(list, eventsCount, atomic);
    }
}

/*
 * Reduces a GraphsResponseDto to one event count for a chosen metric type, taken from the first
 * data entry. The count is boxed and returned as the function's result.
 */
package app.statistic.repository;

import com.lorvidex.gmr.statistic.data.network.GraphsResponseDto;
import com.lorvidex.gmr.statistic.presentation.model.MetricType;

/**
 * Count graphs response events mapper
 */
public final class EventsCountMapper implements io.reactivex.functions.Function {
    public final StatsRepository presenter;
    public final MetricType metricType;

    public EventsCountMapper(StatsRepository presenter, MetricType metricType) {
        this.presenter = presenter;
        this.metricType = metricType;
    }

    @Override
    public final Object apply(Object obj) {
        StatsRepository this$0 = this.presenter;
        MetricType metricType = this.metricType;
        GraphsResponseDto response = (GraphsResponseDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metricType, "$metricType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        int eventsCount = 0;
        // An empty data list yields 0 for every metric type, including ordinals that would
        // otherwise throw; otherwise only the first entry is read.
        if (!response.getData().isEmpty()) {
            // Ordinals 3, 4 and 6 pick the kicks, explosiveness and player-motion counts. Any
            // other ordinal, 5 included, throws IllegalArgumentException.
            switch (metricType.ordinal()) {
                case 0:
                case 1:
                case 2:
                    throw new IllegalArgumentException();
                case 3:
                    eventsCount = kotlin.collections.CollectionsKt.first(response.getData()).getKicks().getCount();
                    break;
                case 4:
                    eventsCount = kotlin.collections.CollectionsKt.first(response.getData()).getExplosiveness().getCount();
                    break;
                case 6:
                    eventsCount = kotlin.collections.CollectionsKt.first(response.getData()).getPlayerMotion().getCount();
                    // A player-motion count of exactly 1 is returned as 0, the same as an empty
                    // response. A count of 2 stays 2.
                    if (eventsCount == 1) {
                        eventsCount = 0;
                        break;
                    }
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        return eventsCount;
    }
}

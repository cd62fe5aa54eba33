/*
 * Turns an event count into a Single of GraphsData for one metric, interval, user and token. A
 * zero count short-circuits to an empty result with no network call. Otherwise the metric type,
 * interval and count choose between the per-metric endpoint, marked atomic, and the interval
 * graphs endpoint. Either response is mapped to a list of GraphData and then passed through
 * MetricEventFilter, which receives the count and the atomic flag.
 */
package app.statistic.repository;

import app.feature.mapping.ChartInterval;
import app.statistic.domain.model.GraphsData;
import app.statistic.api.StatsApi;
import com.lorvidex.gmr.statistic.presentation.model.MetricType;

/**
 * Maps the events count to the graph request for the metric type
 */
public final class GraphRequestMapper implements io.reactivex.functions.Function {
    public final StatsRepository presenter;
    public final ChartInterval interval;
    public final MetricType metricType;
    public final long userId;
    public final String token;

    public GraphRequestMapper(StatsRepository presenter, ChartInterval interval, MetricType metricType, long userId, String token) {
        this.presenter = presenter;
        this.interval = interval;
        this.metricType = metricType;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public final Object apply(Object obj) {
        io.reactivex.Single request;
        StatsRepository this$0 = this.presenter;
        ChartInterval interval = this.interval;
        MetricType metricType = this.metricType;
        long userId = this.userId;
        String token = this.token;
        Integer eventsCount = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interval, "$interval");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metricType, "$metricType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventsCount, "eventsCount");
        // Zero events gives a ready-made GraphsData with an empty list, count 0 and a null flag
        // where the other paths pass true or false.
        if (eventsCount.intValue() == 0) {
            GraphsData result = new GraphsData(kotlin.collections.EmptyList.INSTANCE, 0, null);
            return new io.reactivex.internal.operators.single.SingleJust<>(result);
        } else {
            int eventsCount2 = eventsCount.intValue();
            ChartInterval fiveMin = ChartInterval.FiveMinutes;
            boolean atomic = false;
            // Ordinal 3 is atomic for the fifteen-, five- and thirty-minute intervals, or for any
            // interval with fewer than 60 events. For example, 75 events on another interval go to
            // getGraphs. Ordinal 4 is always atomic. Ordinal 6 is atomic only for five minutes
            // with at most 200 events, so 201 events go to getGraphs. Other ordinals throw.
            switch (metricType.ordinal()) {
                case 0:
                case 1:
                case 2:
                    throw new IllegalArgumentException();
                case 3:
                    if (interval == ChartInterval.FifteenMinutes || interval == fiveMin || interval == ChartInterval.ThirtyMinutes || eventsCount2 < 60) {
                        atomic = true;
                    }
                    break;
                case 4:
                    atomic = true;
                    break;
                case 6:
                    if (interval == fiveMin && eventsCount2 <= 200) {
                        atomic = true;
                    }
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            if (atomic) {
                StatsApi statsApi = this$0.statsApi;
                Long userIdValue = Long.valueOf(userId);
                String metricTypeString = metricType.getMetricTypeString();
                // The request cannot be built without a metric string, so a type whose
                // getMetricTypeString returns null fails here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(metricTypeString);
                request = statsApi.getMetrics(userIdValue, metricTypeString, token).map(new MetricsMapper(this$0, interval));
            } else {
                // The graphs endpoint receives the interval's durationMillis as a decimal string,
                // not the metric type.
                request = this$0.statsApi.getGraphs(userId, String.valueOf(interval.durationMillis), token).map(new GraphsResponseMapper(this$0));
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "if (isAtomicRequest) {\n \u2026  }\n                    }");
            // Both paths end in the same filter, so callers always get GraphsData carrying the
            // original count and whether the atomic endpoint was used.
            return request.map(new MetricEventFilter(eventsCount, atomic, this$0, metricType));
        }
    }
}

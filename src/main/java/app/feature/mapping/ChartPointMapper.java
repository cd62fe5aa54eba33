/*
 * Turns a list of placements into a list of (placement, metric) pairs, as an RxJava Function
 * applied to an upstream result. Units come from the owning GoalsUseCase's user settings. Each
 * placement's type chooses which metric builder formats its value.
 */
package app.feature.mapping;

import app.country.DistanceUnit;
import app.statistic.domain.model.Placement;
import app.metrics.domain.model.MetricsData;
import app.util.AppExtensionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class ChartPointMapper implements Function {
    public final GoalsUseCase owner;

    public ChartPointMapper(GoalsUseCase goalsUseCase) {
        this.owner = goalsUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        // The owner is read only for its userSettingsRepository. An empty input list yields an
        // empty result list.
        GoalsUseCase goalsUseCase = this.owner;
        List<Placement> list = (List) obj;
        Intrinsics.checkNotNullParameter(goalsUseCase, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        ArrayList arrayList = new ArrayList();
        for (Placement placement : list) {
            Pair pair = null;

            // Units are fetched inside the loop, once per placement. Distance is used only by
            // ordinal 0, and speed only by ordinals 1 and 2.
            DistanceUnit distanceUnit = goalsUseCase.userSettingsRepository.getDistanceUnit();
            DistanceUnit speedUnit = goalsUseCase.userSettingsRepository.getSpeedUnit();
            // Pairs each placement with the metric matching its type; unknown types are skipped
            switch (placement.getType().ordinal()) {
                // Each case puts the value into a different one of the five MetricsData slots. For
                // example, ordinal 1 puts it in the first slot for the running-speed builder. The
                // ordinal depends on the enum's declaration order.
                case 0:
                    pair = new Pair<>(placement, AppExtensionsKt.buildTotalDistanceMetric(new MetricsData(null, Double.valueOf(placement.getValue()), null, null, null), distanceUnit));
                    break;
                case 1:
                    pair = new Pair<>(placement, AppExtensionsKt.buildTopRunningSpeedMetric(new MetricsData(Double.valueOf(placement.getValue()), null, null, null, null), speedUnit));
                    break;
                case 2:
                    pair = new Pair<>(placement, AppExtensionsKt.buildTopBallSpeedMetric(new MetricsData(null, null, Double.valueOf(placement.getValue()), null, null), speedUnit));
                    break;
                case 3:
                    // Kick and explosiveness values are cast to int, which truncates toward zero,
                    // so 12.9 becomes 12.
                    pair = new Pair<>(placement, AppExtensionsKt.buildKicksMetric(new MetricsData(null, null, null, Integer.valueOf((int) placement.getValue()), null)));
                    break;
                case 4:
                    pair = new Pair<>(placement, AppExtensionsKt.toExplosivenessMetric(new MetricsData(null, null, null, null, Integer.valueOf((int) placement.getValue()))));
                    break;
            }
            // A null pair marks an ordinal outside 0 to 4. The result can therefore be shorter
            // than the input, but it keeps the input order.
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return arrayList;
    }
}

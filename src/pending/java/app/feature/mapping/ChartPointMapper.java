package app.feature.mapping;

import app.country.DistanceUnit;
import app.statistic.domain.model.Placement;
import app.metrics.domain.model.MetricsData;
import app.util.AppExtensionsKt;

import u.h;
import u.x.c.j;

import java.util.ArrayList;
import java.util.List;

import s.b.c0.n;

/**
 * Turns a list of placements into (placement, metric) pairs; an empty list yields an empty list.
 */
public final class ChartPointMapper implements n {
    public final GoalsUseCase owner;

    public ChartPointMapper(GoalsUseCase goalsUseCase) {
        this.owner = goalsUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        GoalsUseCase goalsUseCase = this.owner;
        List<Placement> list = (List) obj;
        j.e(goalsUseCase, "this$0");
        j.e(list, "it");
        ArrayList arrayList = new ArrayList();
        for (Placement placement : list) {
            h pair = null;

            // Units are read again for every placement, so each pair uses the settings current
            // when it is mapped.
            DistanceUnit distanceUnit = goalsUseCase.userSettingsRepository.getDistanceUnit();
            DistanceUnit speedUnit = goalsUseCase.userSettingsRepository.getSpeedUnit();
            // Pairs each placement with the metric matching its type; unknown types are skipped
            switch (placement.type.ordinal()) {
                case 0:
                    pair = new h<>(placement, AppExtensionsKt.buildTotalDistanceMetric(new MetricsData(null, Double.valueOf(placement.value), null, null, null, 29), distanceUnit));
                    break;
                case 1:
                    pair = new h<>(placement, AppExtensionsKt.buildTopRunningSpeedMetric(new MetricsData(Double.valueOf(placement.value), null, null, null, null, 30), speedUnit));
                    break;
                case 2:
                    pair = new h<>(placement, AppExtensionsKt.buildTopBallSpeedMetric(new MetricsData(null, null, Double.valueOf(placement.value), null, null, 27), speedUnit));
                    break;
                case 3:
                    // Kick and explosiveness values are truncated toward zero: 12.9 becomes 12.
                    pair = new h<>(placement, AppExtensionsKt.buildKicksMetric(new MetricsData(null, null, null, Integer.valueOf((int) placement.value), null, 23)));
                    break;
                case 4:
                    pair = new h<>(placement, AppExtensionsKt.toExplosivenessMetric(new MetricsData(null, null, null, null, Integer.valueOf((int) placement.value), 15)));
                    break;
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return arrayList;
    }
}

/*
 * Combines two day-stats responses and a top-stats response into one Statistics value. Entries
 * from the first response become the first list and entries from the second become the second
 * list, each through the repository's mapToPlayerStats and in their original order. The top-stats
 * values are converted into the user's distance and speed units to form MaxUserStatsData.
 */
package app.statistic.repository;

import app.country.DistanceUnit;
import app.statistic.domain.model.MaxUserStatsData;
import app.statistic.domain.model.PlayerStatsData;
import app.statistic.domain.model.Statistics;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.statistic.data.network.StatsDaysResponseDto;
import com.lorvidex.gmr.statistic.data.network.StatsResponseDto;
import com.lorvidex.gmr.statistic.data.network.TopStatsResponseDto;

import java.util.ArrayList;
import java.util.List;

public final class StatsCombiner implements io.reactivex.functions.Function3 {
    public final StatsRepository presenter;

    public StatsCombiner(StatsRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        StatsRepository this$0 = this.presenter;
        StatsDaysResponseDto first = (StatsDaysResponseDto) obj;
        StatsDaysResponseDto second = (StatsDaysResponseDto) obj2;
        TopStatsResponseDto third = (TopStatsResponseDto) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "first");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "second");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(third, "third");
        Iterable<StatsResponseDto> firstData = first.getData();
        // Presized from the data collection's size, or 10 when it is unknown, so each list has one
        // entry per input item.
        List<PlayerStatsData> records = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstData, 10));
        for (StatsResponseDto stats : firstData) {
            records.add(this$0.mapToPlayerStats(stats));
        }
        Iterable<StatsResponseDto> secondData = second.getData();
        List<PlayerStatsData> recent = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(secondData, 10));
        for (StatsResponseDto stats2 : secondData) {
            recent.add(this$0.mapToPlayerStats(stats2));
        }
        // Units are read once per combination and apply only to the top-stats part; the lists rely
        // on mapToPlayerStats.
        DistanceUnit distanceUnit = this$0.userSettingsRepository.getDistanceUnit();
        DistanceUnit speedUnit = this$0.userSettingsRepository.getSpeedUnit();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(third, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
        Double convertedDistance = distanceUnit.convert(AppExtensionsKt.normalizeDistance(third.getPlayerMotion().getTotalDistance()));
        // Distance is normalised, converted and rounded. A null conversion stays null instead of
        // becoming 0.0.
        Double totalDistance = convertedDistance == null ? null : Double.valueOf(AppExtensionsKt.roundValue(convertedDistance.doubleValue()));
        Double topRunningSpeed = null;
        // Running speed is multiplied by 3.6 before conversion, for example 5.0 becomes 18.0, then
        // rounded. A null conversion leaves it null.
        Double convertedSpeed = speedUnit.convert(third.getPlayerMotion().getTopRunningSpeed() * 3.6);
        if (convertedSpeed != null) {
            topRunningSpeed = Double.valueOf(AppExtensionsKt.roundValue(convertedSpeed.doubleValue()));
        }
        Double convertedBallSpeed = speedUnit.convert(third.getKicks().getTopBallSpeed());
        // Unlike the other two values, top ball speed is not rounded, and a null conversion
        // becomes 0.0.
        double topBallSpeed = convertedBallSpeed == null ? 0.0 : convertedBallSpeed.doubleValue();
        Integer kicksCount = third.getKicks().getCount();
        Integer explosivenessCount = third.getExplosiveness().getCount();
        // The kicks and explosiveness counts are passed through unchanged, boxed as Integer.
        return new Statistics(records, recent, new MaxUserStatsData(topBallSpeed, totalDistance, topRunningSpeed, kicksCount, explosivenessCount));
    }
}

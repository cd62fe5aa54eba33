/*
 * Converts every entry of a GraphsResponseDto into a GraphData, keeping the response order. Each
 * entry's player-motion, kicks and explosiveness parts become domain objects, with distances and
 * speeds converted into the distance and speed units from the user settings. Conversions that
 * return null become 0.0. Zone names become heat levels, and the entry's timing and count fields
 * are copied, with the interval start scaled. The resulting list is the function's output.
 */
package app.statistic.repository;

import app.country.DistanceUnit;
import app.feature.mapping.HeatLevel;
import app.statistic.domain.model.ExplosivenessData;
import app.statistic.domain.model.GraphData;
import app.statistic.domain.model.GraphKicksData;
import app.statistic.domain.model.GraphMotionData;
import app.statistic.domain.model.ZoneData;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.statistic.data.network.ExplosivenessDto;
import com.lorvidex.gmr.statistic.data.network.GraphKicksDto;
import com.lorvidex.gmr.statistic.data.network.GraphMotionDto;
import com.lorvidex.gmr.statistic.data.network.GraphResponseDto;
import com.lorvidex.gmr.statistic.data.network.GraphsResponseDto;
import com.lorvidex.gmr.statistic.data.network.ZoneDto;

import java.util.ArrayList;
import java.util.List;

/**
 * GraphsResponse to domain model mapper
 */
public final class GraphsResponseMapper implements io.reactivex.functions.Function {
    public final StatsRepository presenter;

    public GraphsResponseMapper(StatsRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        StatsRepository this$0 = this.presenter;
        GraphsResponseDto response = (GraphsResponseDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        List<GraphResponseDto> data = response.getData();
        // Presizes the list from the input collection's size, or 10 when the size is unknown. The
        // result always has one GraphData per input entry.
        List<GraphData> graphList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
        for (GraphResponseDto graphResponseDto : data) {
            // Units are read from the settings for each entry rather than once per response.
            DistanceUnit distanceUnit = this$0.userSettingsRepository.getDistanceUnit();
            DistanceUnit speedUnit = this$0.userSettingsRepository.getSpeedUnit();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphResponseDto, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
            long dayStart = graphResponseDto.getDayStart();

            GraphMotionDto playerMotion = graphResponseDto.getPlayerMotion();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerMotion, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
            // Distance is normalised before unit conversion; the result may be null and is
            // replaced by 0.0 below.
            Double totalDistance = distanceUnit.convert(AppExtensionsKt.normalizeDistance(playerMotion.getTotalDistance()));
            // Running speeds are multiplied by 3.6 before conversion, for example 5.0 becomes
            // 18.0. Ball speeds below are converted as received.
            Double topRunningSpeed = speedUnit.convert(playerMotion.getTopRunningSpeed() * 3.6);
            Double avgRunningSpeed = speedUnit.convert(playerMotion.getAvgRunningSpeed() * 3.6);
            // The constructor takes top speed, average speed, distance and count, in an order that
            // differs from the reads above.
            GraphMotionData motionData = new GraphMotionData(
                    topRunningSpeed == null ? 0.0 : topRunningSpeed.doubleValue(),
                    avgRunningSpeed == null ? 0.0 : avgRunningSpeed.doubleValue(),
                    totalDistance == null ? 0.0 : totalDistance.doubleValue(),
                    playerMotion.getCount());

            GraphKicksDto kicks = graphResponseDto.getKicks();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kicks, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
            Double topBallSpeed = speedUnit.convert(kicks.getTopBallSpeed());
            Double bottomBallSpeed = speedUnit.convert(kicks.getBottomBallSpeed());
            Double avgBallSpeed = speedUnit.convert(kicks.getAvgBallSpeed());
            int kicksCount = kicks.getCount();
            Iterable<ZoneDto> zones = kicks.getZones();
            // Each zone becomes one ZoneData with its heat level and count, in the original order.
            List<ZoneData> zoneList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(zones, 10));
            for (ZoneDto zoneDto : zones) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoneDto, "<this>");
                HeatLevel heatLevel;
                // Unrecognised zones count as cold
                switch (zoneDto.getZone()) {
                    case "FIRE":
                        heatLevel = HeatLevel.Fire;
                        break;
                    case "HOT":
                        heatLevel = HeatLevel.Hot;
                        break;
                    case "MEDIUM":
                        heatLevel = HeatLevel.Medium;
                        break;
                    default:
                        heatLevel = HeatLevel.Cold;
                        break;
                }
                zoneList.add(new ZoneData(heatLevel, zoneDto.getCount()));
            }
            // The arguments are top, average and then bottom ball speed, not the order in which
            // they were read.
            GraphKicksData kicksData = new GraphKicksData(
                    topBallSpeed == null ? 0.0 : topBallSpeed.doubleValue(),
                    avgBallSpeed == null ? 0.0 : avgBallSpeed.doubleValue(),
                    bottomBallSpeed == null ? 0.0 : bottomBallSpeed.doubleValue(),
                    kicksCount,
                    zoneList);

            ExplosivenessDto explosiveness = graphResponseDto.getExplosiveness();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(explosiveness, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
            // Explosive distance uses the same normalise-then-convert step as the motion distance,
            // with null becoming 0.0.
            Double explosiveDistance = distanceUnit.convert(AppExtensionsKt.normalizeDistance(explosiveness.getTotalDistance()));
            ExplosivenessData explosivenessData = new ExplosivenessData(
                    explosiveDistance == null ? 0.0 : explosiveDistance.doubleValue(),
                    explosiveness.getCount());

            int count = graphResponseDto.getCount();
            long interval = graphResponseDto.getInterval();
            // Only the interval start is multiplied by 1000, for example 60 becomes 60000. The day
            // start and interval are passed unchanged.
            long intervalStart = graphResponseDto.getIntervalStart() * 1000;
            graphList.add(new GraphData(motionData, kicksData, explosivenessData, dayStart, intervalStart, interval, count));
        }
        return graphList;
    }
}

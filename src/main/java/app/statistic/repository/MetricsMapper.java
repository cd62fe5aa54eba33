/*
 * Converts a metric response into one GraphData point per metric record, for a chart over the
 * interval given at construction. For each record it reads the user's distance and speed units
 * from the repository's settings. It then maps the metric type and ball speed zone strings to
 * enums and converts speeds and distance into those units. Finally it fills the motion, kicks and
 * explosiveness sections with 0-or-1 counts that show whether a value was recorded. Output order
 * follows the response.
 */
package app.statistic.repository;

import com.lorvidex.gmr.statistic.data.network.MetricDataDto;
import com.lorvidex.gmr.statistic.data.network.MetricResponseDto;
import com.lorvidex.gmr.statistic.presentation.model.MetricType;

import app.country.DistanceUnit;
import app.feature.mapping.ChartInterval;
import app.feature.mapping.HeatLevel;
import app.statistic.domain.model.ExplosivenessData;
import app.statistic.domain.model.GraphData;
import app.statistic.domain.model.GraphKicksData;
import app.statistic.domain.model.GraphMotionData;
import app.statistic.domain.model.ZoneData;
import app.util.AppExtensionsKt;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class MetricsMapper implements Function {
    public final StatsRepository statsRepository;
    public final ChartInterval interval;

    public MetricsMapper(StatsRepository statsRepository, ChartInterval chartInterval) {
        this.statsRepository = statsRepository;
        this.interval = chartInterval;
    }

    @Override
    public final Object apply(Object obj) {
        StatsRepository statsRepository = this.statsRepository;
        ChartInterval chartInterval = this.interval;
        MetricResponseDto metricResponseDto = (MetricResponseDto) obj;
        Intrinsics.checkNotNullParameter(statsRepository, "this$0");
        Intrinsics.checkNotNullParameter(chartInterval, "$interval");
        Intrinsics.checkNotNullParameter(metricResponseDto, "response");
        Iterable<MetricDataDto> metrics = metricResponseDto.getMetrics();
        ArrayList<GraphData> arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(metrics, 10));
        for (MetricDataDto metricDataDto : metrics) {
            // Both units are read again for every record, so each point uses the settings as they
            // are at that moment.
            DistanceUnit distanceUnit = statsRepository.userSettingsRepository.getDistanceUnit();
            DistanceUnit speedUnit = statsRepository.userSettingsRepository.getSpeedUnit();
            Intrinsics.checkNotNullParameter(metricDataDto, "<this>");
            Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
            Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
            // Ball speed goes to the speed unit as received, with no 3.6 factor, unlike the
            // running speeds below. A null conversion result counts as 0.
            Double convert = speedUnit.convert((double) metricDataDto.getBallSpeed());
            double doubleValue = convert == null ? 0.0d : convert.doubleValue();
            long timestamp = metricDataDto.getTimestamp();
            String metricTypeName = metricDataDto.getMetricType();
            MetricType metricType;
            // Any name not listed falls to TopRunningSpeed. A null name would throw
            // NullPointerException in this string switch.
            switch (metricTypeName) {
                case "playerMotion":
                    metricType = MetricType.TopBallSpeed;
                    break;
                case "kick":
                    metricType = MetricType.Kicks;
                    break;
                case "totalDistance":
                    metricType = MetricType.TotalDistance;
                    break;
                case "explosiveness":
                    metricType = MetricType.Explosiveness;
                    break;
                default:
                    metricType = MetricType.TopRunningSpeed;
                    break;
            }
            String ballSpeedZone = metricDataDto.getBallSpeedZone();
            HeatLevel heatLevel;
            // A missing zone and any zone name not listed both map to Cold.
            if (ballSpeedZone == null) {
                heatLevel = HeatLevel.Cold;
            } else {
                switch (ballSpeedZone) {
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
            }
            // Speeds arrive in m/s and are converted to km/h before unit conversion
            Double convert2 = speedUnit.convert(metricDataDto.getPeakSpeed() * 3.6d);
            // Example: a peak of 5 m/s passes 18.0 to the speed unit. A null result, here and for
            // the average, is treated as 0.
            double doubleValue2 = convert2 == null ? 0.0d : convert2.doubleValue();
            Double convert3 = speedUnit.convert(metricDataDto.getAverageSpeed() * 3.6d);
            double doubleValue3 = convert3 == null ? 0.0d : convert3.doubleValue();
            // Absolute distance goes from metres to kilometres before the user's distance unit is
            // applied. A null conversion gives 0.
            Double convert4 = distanceUnit.convert(AppExtensionsKt.metersToKilometers(metricDataDto.getAbsoluteDistance()));
            double d = convert4 == null ? 0.0d : convert4.doubleValue();
            Intrinsics.checkNotNullParameter(metricType, "metricType");
            Intrinsics.checkNotNullParameter(chartInterval, "interval");
            // The last argument is 1 only when the converted peak running speed is positive, so
            // each record counts for at most one.
            GraphMotionData graphMotionData = new GraphMotionData(doubleValue2, doubleValue3, d, doubleValue2 > 0.0d ? 1 : 0);
            int kicksCount = doubleValue > 0.0d ? 1 : 0;
            // The same ball speed is passed for all three speed fields of the kicks data. The
            // single zone entry carries the heat level, with a count of 1 only when ball speed is
            // positive.
            List zones = ListUtils.singletonList(new ZoneData(heatLevel, doubleValue > 0.0d ? 1 : 0));
            GraphKicksData graphKicksData = new GraphKicksData(doubleValue, doubleValue, doubleValue, kicksCount, zones);
            ExplosivenessData explosivenessData = new ExplosivenessData(d, d > 0.0d ? 1 : 0);
            // Activity count is 1 if either ball speed or peak running speed is positive. For
            // example, ball 0 and peak 12.0 give 1, and both at 0 give 0.
            int activityCount = !(doubleValue > 0.0d) && !(doubleValue2 > 0.0d) ? 0 : 1;
            long durationMillis = chartInterval.durationMillis;
            // The record's timestamp is passed twice, followed by the interval's duration in
            // milliseconds.
            arrayList.add(new GraphData(graphMotionData, graphKicksData, explosivenessData, timestamp, timestamp, durationMillis, activityCount));
        }
        return arrayList;
    }
}

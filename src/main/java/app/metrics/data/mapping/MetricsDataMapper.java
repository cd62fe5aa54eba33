/*
 * Flattens a stats response into MetricsData: top running speed and total distance from player
 * motion, top ball speed and count from kicks, and the explosiveness count.
 */
package app.metrics.data.mapping;

import com.lorvidex.gmr.dashboard.metrics.data.network.StatsResponseDto;

import app.metrics.domain.model.MetricsData;

import io.reactivex.functions.Function;

public final class MetricsDataMapper implements Function
{
    public static final MetricsDataMapper INSTANCE = new MetricsDataMapper();

    @Override
    public final Object apply(Object obj)
    {
        StatsResponseDto statsResponseDto = (StatsResponseDto)obj;
        // The three doubles come first and the two counts last. Swapping two doubles would still
        // compile, so keep this order aligned with the MetricsData constructor.
        return new MetricsData(Double.valueOf(statsResponseDto.getPlayerMotion().getTopRunningSpeed()), Double.valueOf(statsResponseDto.getPlayerMotion().getTotalDistance()), Double.valueOf(statsResponseDto.getKicks().getTopBallSpeed()), Integer.valueOf(statsResponseDto.getKicks().getCount()), Integer.valueOf(statsResponseDto.getExplosiveness().getCount()));
    }
}

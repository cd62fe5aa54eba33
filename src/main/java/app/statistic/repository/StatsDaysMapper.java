/*
 * Maps a per-day stats response to player stats by delegating each entry to the repository's
 * mapToPlayerStats. It then returns the results as a new list sorted with a player-stats
 * comparator.
 */
package app.statistic.repository;

import com.lorvidex.gmr.statistic.data.network.StatsDaysResponseDto;
import com.lorvidex.gmr.statistic.data.network.StatsResponseDto;

import app.util.ListUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class StatsDaysMapper implements Function {
    public final StatsRepository statsRepository;

    public StatsDaysMapper(StatsRepository statsRepository) {
        this.statsRepository = statsRepository;
    }

    @Override
    public final Object apply(Object obj) {
        StatsRepository statsRepository = this.statsRepository;
        StatsDaysResponseDto statsDaysResponseDto = (StatsDaysResponseDto) obj;
        Intrinsics.checkNotNullParameter(statsRepository, "this$0");
        Intrinsics.checkNotNullParameter(statsDaysResponseDto, "response");
        Iterable<StatsResponseDto> data = statsDaysResponseDto.getData();
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(data, 10));
        for (StatsResponseDto statsResponseDto : data) {
            arrayList.add(statsRepository.mapToPlayerStats(statsResponseDto));
        }
        // sortedWith returns a fresh list and sorts stably, so entries the comparator ranks as
        // equal keep the response order. An empty response gives an empty list.
        return CollectionsKt.sortedWith(arrayList, new PlayerStatsComparator<>());
    }
}

/*
 * Marks which days of a known history list have stats. A day is flagged when the response holds an
 * entry for it with a positive count, and the same list, changed in place, is then wrapped in a
 * MetricsHistory.
 */
package app.metrics.data.mapping;

import com.lorvidex.gmr.statistic.data.network.StatsDaysResponseDto;
import com.lorvidex.gmr.statistic.data.network.StatsResponseDto;

import app.metrics.domain.model.MetricsHistory;
import app.metrics.domain.model.MetricsHistoryRecord;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class MetricsHistoryMapper implements Function
{
    public final List historyRecords;

    @Override
    public final Object apply(Object obj)
    {
        // historyRecords is shared with whoever built this mapper and is modified directly, so
        // their records see the flags too.
        List<MetricsHistoryRecord> list = this.historyRecords;
        StatsDaysResponseDto statsDaysResponseDto = (StatsDaysResponseDto)obj;
        Iterable data = statsDaysResponseDto.getData();
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
        // Flags the history record of every day for which the response holds stats
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            StatsResponseDto statsResponseDto = (StatsResponseDto)iterator.next();
            MetricsHistoryRecord matchingRecord = null;
            Iterator recordIterator = list.iterator();
            while (recordIterator.hasNext()) {
                MetricsHistoryRecord candidate = (MetricsHistoryRecord)recordIterator.next();
                // Each response entry takes only the first record with an equal day; an entry with
                // no matching record changes nothing.
                if (candidate.day == statsResponseDto.getDayStart()) {
                    matchingRecord = candidate;
                    break;
                }
            }
            MetricsHistoryRecord recordWithData = null;
            // A count of zero or less leaves the record as it was: an entry with count 3 sets
            // hasData on its day, and one with count 0 does not. Nothing here clears hasData, so a
            // flag set earlier stays true.
            if (statsResponseDto.getCount() > 0) {
                recordWithData = matchingRecord;
            }
            if (recordWithData != null) {
                recordWithData.hasData = true;
            }
            arrayList.add(Unit.INSTANCE);
        }
        return new MetricsHistory(list);
    }

    public MetricsHistoryMapper(List list) {
        historyRecords = list;
    }
}

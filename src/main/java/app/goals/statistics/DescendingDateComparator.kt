/*
 * Orders player stats so that the latest startDay comes first.
 */
package app.goals.statistics

import app.statistic.domain.model.PlayerStatsData
import app.util.ListUtils

internal class DescendingDateComparator<T> : Comparator<PlayerStatsData> {
    /**
     * Passing o2 before o1 reverses the natural order, so later days sort ahead of earlier ones.
     */
    override fun compare(o1: PlayerStatsData, o2: PlayerStatsData): Int =
    ListUtils.compareNullableLongs(o2.startDay, o1.startDay)
}

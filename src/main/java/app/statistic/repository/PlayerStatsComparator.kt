/*
 * Orders PlayerStatsData by startDay, earliest first; any other element type throws
 * ClassCastException.
 */
package app.statistic.repository

import app.statistic.domain.model.PlayerStatsData

class PlayerStatsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        o1 as PlayerStatsData
        o2 as PlayerStatsData
        return compareValues(o1.startDay, o2.startDay)
    }
}

/*
 * Orders Placement values by their type's enum ordinal; other element types throw
 * ClassCastException.
 */
package app.statistic.repository

import app.statistic.domain.model.Placement

class MetricOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        o1 as Placement
        o2 as Placement
        return compareValues(o1.type.ordinal, o2.type.ordinal)
    }
}

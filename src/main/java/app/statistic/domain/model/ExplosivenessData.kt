/*
 * Holds a total distance and a count, exposed as plain JVM fields.
 */
package app.statistic.domain.model

data class ExplosivenessData(
    @JvmField val totalDistance: Double,
    @JvmField val count: Int
)

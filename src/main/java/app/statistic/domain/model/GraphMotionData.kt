/*
 * Holds top and average running speeds, total distance and a count.
 */
package app.statistic.domain.model

data class GraphMotionData(
    @JvmField val topRunningSpeed: Double,
    @JvmField val avgRunningSpeed: Double,
    @JvmField val totalDistance: Double,
    @JvmField val count: Int
)

/*
 * Holds top, average and bottom ball speeds, a count and zone data.
 */
package app.statistic.domain.model

data class GraphKicksData(
    @JvmField val topBallSpeed: Double,
    @JvmField val avgBallSpeed: Double,
    @JvmField val bottomBallSpeed: Double,
    @JvmField val count: Int,
    @JvmField val zones: List<ZoneData>
)

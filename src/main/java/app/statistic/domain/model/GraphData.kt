/*
 * Bundles motion, kick and explosiveness data with day and interval starts, interval length and
 * count.
 */
package app.statistic.domain.model

data class GraphData(
    @JvmField val playerMotion: GraphMotionData,
    @JvmField val kicks: GraphKicksData,
    @JvmField val explosiveness: ExplosivenessData,
    @JvmField val dayStart: Long,
    @JvmField val intervalStart: Long,
    @JvmField val interval: Long,
    @JvmField val count: Int
)

package app.statistic.domain.model

/**
 * interval is a raw Long here, not a ChartInterval constant.
 */
data class GraphData(
    val playerMotion: GraphMotionData,
    val kicks: GraphKicksData,
    val explosiveness: ExplosivenessData,
    val dayStart: Long,
    val intervalStart: Long,
    val interval: Long,
    val count: Int
)

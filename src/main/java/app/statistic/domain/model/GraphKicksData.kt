package app.statistic.domain.model

/**
 * count is stored on its own, not computed from zones.size.
 */
data class GraphKicksData(
    val topBallSpeed: Double,
    val avgBallSpeed: Double,
    val bottomBallSpeed: Double,
    val count: Int,
    val zones: List<ZoneData>
)

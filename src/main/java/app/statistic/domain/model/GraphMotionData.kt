package app.statistic.domain.model

/**
 * Data class equality compares all four fields, count included.
 */
data class GraphMotionData(
    val topRunningSpeed: Double,
    val avgRunningSpeed: Double,
    val totalDistance: Double,
    val count: Int
)

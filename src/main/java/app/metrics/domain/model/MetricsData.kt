/*
 * Holds summary metric values; any value not supplied stays null.
 */
package app.metrics.domain.model

data class MetricsData(
    val topRunningSpeed: Double? = null,
    val totalDistance: Double? = null,
    val topBallSpeed: Double? = null,
    val kicks: Int? = null,
    val explosiveness: Int? = null
)

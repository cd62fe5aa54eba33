package app.statistic.domain.model

/**
 * Pairs a total distance with a count; no unit is stated here.
 */
data class ExplosivenessData(
    val totalDistance: Double,
    val count: Int
)

/*
 * Holds one user's maxima; only topBallSpeed is required, other metrics may be null.
 */
package app.statistic.domain.model

data class MaxUserStatsData(
	val topBallSpeed: Double,
	val totalDistance: Double?,
	val topRunningSpeed: Double?,
	val kicks: Int?,
	val explosivenessCount: Int?
)

/*
 * Holds one player's stats per metric as totals, top values and averages, with every field
 * defaulting to null.
 */
package app.statistic.domain.model

/**
 * Because every field defaults to null, callers can pass any subset of metrics by name and must
 * null-check each one they read.
 */
data class PlayerStatsData(
	//Str time
	val startDay: Long? = null,
	val topBallSpeed: Double? = null,
	val avgBallSpeed: Double? = null,
	val totalDistance: Double? = null,
	val topTotalDistance: Double? = null,
	val avgTotalDistance: Double? = null,
	val topRunningSpeed: Double? = null,
	val avgTopRunningSpeed: Double? = null,
	val kicks : Int? = null,
	val topKicksCount : Int? = null,
	val avgKicks: Double? = null,
	val avgExplosivenessCount: Double? = null,
	val avgTotalExplosivenessDistance: Double? = null,
	val topExplosivenessCount: Int? = null,
	val topTotalExplosivenessDistance: Double? = null,
	val totalExplosivenessDistance: Double? = null,
	val explosivenessCount: Int? = null,
)

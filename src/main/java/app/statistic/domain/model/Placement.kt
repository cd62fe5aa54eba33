/*
 * Pairs a MotionMetric with its value and a betterThanOthers comparison figure.
 */
package app.statistic.domain.model

import app.feature.mapping.MotionMetric

data class Placement(
	val type: MotionMetric,
	val value: Double,
	val betterThanOthers: Double
)

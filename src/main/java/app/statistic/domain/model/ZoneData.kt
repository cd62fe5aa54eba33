/*
 * Holds a count for a HeatLevel zone; zone is nullable, so a count can have no zone.
 */
package app.statistic.domain.model

import app.feature.mapping.HeatLevel

data class ZoneData(
	val zone: HeatLevel?,
	val count: Int
)

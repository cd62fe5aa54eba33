/*
 * Filters stats by a required day and an optional ProPlayer, which defaults to null.
 */
package app.statistic.domain.model

import app.country.ProPlayer

data class StatsFilter(
	val day: Long,
	val player: ProPlayer? = null
)

/*
 * Bundles the user's stats list and others' stats list with a required MaxUserStatsData.
 */
package app.statistic.domain.model

data class Statistics(
	val myValuesStats: List<PlayerStatsData>,
	val otherValuesStats: List<PlayerStatsData>,
	val maxUserStatsData: MaxUserStatsData
)

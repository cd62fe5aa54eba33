/*
 * Describes a player by id, name, icon and Stats.
 */
package app.country

data class ProPlayer(
	val id : Int,
	val name : String,
	val icon : String,
	val stats : Stats,
)

/*
 * Pairs a list of day numbers with integer from and to bounds.
 */
package app.country

data class Entry(
	val days : List<Int>,
	val from : Int,
	val to : Int,
)

/*
 * Holds a player's statistics, here the top ball speed as a Float.
 */
package app.country

data class Stats(val topBallSpeed : Float)

/*
 * Holds the single loaded state of the pro-player comparison: an optional player list, the
 * selected player and two visibility flags.
 */
package app.goals.statistics

import app.country.ProPlayer

sealed class ProPlayersState {
    data class Loaded(
        @JvmField val proPlayers: List<ProPlayer>?,
        @JvmField val selectedPlayer: ProPlayer?,
        @JvmField val compareWithVisible: Boolean,
        @JvmField val showProComparison: Boolean
    ) : ProPlayersState()
}

package app.goals.statistics

import app.country.ProPlayer

sealed class ProPlayersState {
    /**
     * The list and the chosen player may each be null. The two flags control the CTA and the
     * chosen-player UI separately.
     */
    data class Content(
        val proPlayers: List<ProPlayer>?,
        val chosenPlayer: ProPlayer?,
        val showCompareWithCta: Boolean,
        val showChosenPlayerUi: Boolean
    ) : ProPlayersState()
}

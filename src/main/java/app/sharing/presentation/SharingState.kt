/*
 * Screen states for sharing: no names entered, or the shown and edited player names.
 */
package app.sharing.presentation

sealed class SharingState {

    object EmptyState : SharingState()
    data class Content(
        val showingPlayerNameData: String,
        val editedPlayerNameData: String
    ) : SharingState()
}

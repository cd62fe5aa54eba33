/*
 * Marker states separating a loading UI from an idle one.
 */
package app.config.flow

sealed class FifaUiState() {
    object FifaUiLoading: FifaUiState()
    object FifaUiIdle: FifaUiState()
}

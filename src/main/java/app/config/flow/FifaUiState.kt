package app.config.flow

/**
 * The screen state is either loading or idle.
 */
internal sealed class FifaUiState() {
    object FifaUiLoading: FifaUiState()
    object FifaUiIdle: FifaUiState()
}

package app.config.repo

import app.config.flow.ActivationState
import app.config.flow.FifaUiState
import io.reactivex.Observable

/**
 * Keeps whether the user's account is linked with the partner game, for the game's banner and
 * button.
 */
interface FifaBannerController {
    fun setLinkingStatus(linked: Boolean)

    /** The banner's "not now": the banner stays hidden from then on. */
    fun dismissBanner()

    /** Pending while the account is not linked and the banner not dismissed; emits on each change. */
    fun observeBannerVisibility(): Observable<ActivationState>

    /** The game button's state from the linking status; emits on each change. */
    fun observeFifaButton(): Observable<FifaUiState>
}

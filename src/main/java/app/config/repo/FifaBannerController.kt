package app.config.repo

/**
 * Keeps whether the user's account is linked with the partner game, for the game's banner and
 * button.
 */
interface FifaBannerController {
    fun setLinkingStatus(linked: Boolean)
}

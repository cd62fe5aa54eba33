/*
 * Maps a FifaConfig to a deep link, passing its URL scheme and activation token to the view
 * model's link handler.
 */
package app.fifa.link

import app.country.FifaConfig

class ConfigToLinkMapper(private val viewModel: FifaLinkViewModel) : (FifaConfig) -> FifaLink {
    override fun invoke(config: FifaConfig): FifaLink = with(config) {
        viewModel.linkHandler.buildDeepLink(fifaUrlScheme, fifaActivationToken)
    }
}

package app.account.management

import app.country.FifaConfig
import app.fifa.link.FifaLink

/**
 * Builds the FIFA link of a country configuration: an app link when the app can be opened,
 * else a store link if the configuration has one.
 */
class ConfigToOptionsMapper(
    private val viewModel: AccountSettingsViewModel
) : (FifaConfig) -> FifaLink? {
    /**
     * Install state is checked on every call, so the link follows the state at mapping time.
     */
    override fun invoke(config: FifaConfig): FifaLink? =
        if (viewModel.fifaLinkHandler.isAppInstalled(viewModel.userSettingsRepository.getFifaPackageName())) {
            viewModel.fifaLinkHandler.createAppLink(
                config.fifaUrlScheme,
                config.fifaActivationToken
            )
        } else {
            // Null when the app is missing and the configuration has no store link.
            config.storeLink?.let { viewModel.fifaLinkHandler.createStoreLink(it) }
        }
}

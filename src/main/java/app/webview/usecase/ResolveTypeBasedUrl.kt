/*
 * Resolves the URL to load for a page type from the onboarding session's country configuration.
 * The configuration is read only when the Single is subscribed. FAQ gets its URL from the config
 * repository, and the other types go through a separate callable and mapper.
 */
package app.webview.usecase

import app.country.ConfigRepository
import app.gmr.user.usecase.OnboardingSession
import app.usecase.SingleUseCase
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel
import io.reactivex.Single

class ResolveTypeBasedUrl(
    val userSettingsRepository: OnboardingSession,
    val configRepository: ConfigRepository
) : SingleUseCase<WebViewTypeModel, String>() {

    override fun buildSingle(param: WebViewTypeModel): Single<String> {
        // Deferred to subscription time, so an exception here becomes the Single's error instead
        // of being thrown to the caller.
        return Single.fromCallable {
            userSettingsRepository.getCountryConfig()
        }.flatMap { countryConfiguration ->
            when (param) {
                // FAQ in the country's language; the other types are the chosen country's pages.
                WebViewTypeModel.FAQ -> {
                    Single.just(
                        configRepository.getSecurityFaqUrl(
                            countryConfiguration.languageIso,
                            countryConfiguration.countrySiteId,
                            countryConfiguration.countryIso,
                            countryConfiguration.channel,
                        )
                    )
                }

                else -> Single.fromCallable(CountryConfigCallable(this)).map(WebViewUrlMapper(param))
            }
        }
    }
}

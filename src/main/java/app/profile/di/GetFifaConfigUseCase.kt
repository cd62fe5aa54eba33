/*
 * Builds a FifaConfig from the auth token, the country's mobile scheme and the store link.
 * buildSingle wraps FifaConfigCallable in Single.fromCallable, so the reads repeat on each
 * subscription. Exceptions thrown inside, such as IOException, arrive as Single errors, while a
 * failed token arrives as an ErrorResult.
 */
package app.profile.di

import app.country.ConfigRepository
import app.country.FifaConfig
import app.gmr.user.usecase.GmrUserRepository
import app.gmr.user.usecase.OnboardingSession
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.Callable

class GetFifaConfigUseCase(
    private val gmrUserRepository: GmrUserRepository,
    private val configRepository: ConfigRepository,
    private val userSettingsRepository: OnboardingSession
) : SingleUseCase<Unit, Result<Failure, FifaConfig>>() {

    override fun buildSingle(parameters: Unit): Single<Result<Failure, FifaConfig>> =
        Single.fromCallable(FifaConfigCallable(gmrUserRepository, configRepository, userSettingsRepository))

    class FifaConfigCallable(
        private val gmrUserRepository: GmrUserRepository,
        private val configRepository: ConfigRepository,
        private val userSettingsRepository: OnboardingSession
    ) : Callable<Result<Failure, FifaConfig>> {

        @Throws(IOException::class)
        override fun call(): Result<Failure, FifaConfig> {
            // The session's country code selects the country; if getCountry returns null, the
            // scheme is null but the config is still built.
            val userName = userSettingsRepository.getCountryCode()
            val country = configRepository.getCountry(userName)
            // These reads happen before the token is requested, so if they throw, getAuthToken is
            // never called.
            val storeLink = configRepository.getSettings().storeLink

            // A failed token passes its failure on unchanged. Otherwise the token, the country's
            // scheme and the store link form the config.
            return when (val authToken = gmrUserRepository.getAuthToken()) {
                is Result.ErrorResult -> Result.ErrorResult(authToken.error)
                is Result.SuccessResult -> Result.SuccessResult(
                    FifaConfig(
                        authToken.value,
                        country?.fifaMobileScheme,
                        storeLink
                    )
                )
            }
        }
    }
}

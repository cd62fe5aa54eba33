/*
 * Downloads the remote configuration, keeps it in memory and in a file, and answers country, link
 * and settings queries from it. loadConfiguration runs the request, writes the body as JSON to the
 * file and sets the in-memory cache. Every query goes through loadConfig, which reads the file
 * only while that cache is empty. A query throws IllegalStateException when neither source has
 * data, so a successful download or an earlier saved file must come first. Country lookups that
 * find no match throw NoSuchElementException.
 */
package app.config.api

import android.content.Context
import android.net.Uri
import app.country.AppVersion
import app.country.Country
import app.country.FeatureUnavailable
import app.country.GmrConfiguration
import app.country.ProPlayer
import app.country.Stats
import app.gmr.user.usecase.OnboardingSession
import app.result.Result
import app.result.Result.ErrorResult
import app.result.Result.SuccessResult
import app.util.toCountry
import app.util.writeToFile
import timber.log.Timber
import com.lorvidex.gmr.config.data.ConfigResponseDto
import com.lorvidex.gmr.config.data.CountryDto
import com.lorvidex.gmr.core.exception.Failure
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Locale

class ConfigRepositoryImpl(private val context: Context,
                           private val gson: Gson,
                           private val configApiService: ConfigApi,
                           private val userSettingsRepository: OnboardingSession) : app.country.ConfigRepository {
    /**
     * The file sits at filesDir/gmr_config_data/gmr_config and outlasts the process, so a later
     * start can use the last successful download without the network.
     */
    private val configFile = File(context.filesDir.path + File.separator + "gmr_config_data", "gmr_config")
    /**
     * Set by a successful download or by the first successful file read, and never cleared. A
     * newer download replaces it, and the file is read again only while it is null.
     */
    private var cachedConfig: ConfigResponseDto? = null

    /**
     * Throws NoSuchElementException through findCountry when no country carries this code.
     */
    override fun getCountry(countryCode: String): Country = findCountry(countryCode).toCountry()

    override fun loadConfiguration(): Result<Failure, Unit> =
        try {
            // Retrofit's execute runs the request synchronously on the calling thread.
            val response = configApiService.getConfig().execute()

            when {
                // Both checks are required, so a successful status with an empty body counts as a
                // failure.
                response.isSuccessful && response.body() != null -> {
                    val configurationData = response.body()!!
                    // The JSON is written before the cache is set, so a later process reading the
                    // file gets this same data.
                    writeToFile(configFile, gson.toJson(configurationData))
                    cachedConfig = configurationData
                    SuccessResult(Unit)
                }
                else -> {
                    response.code()
                    response.errorBody()
                    // Every unsuccessful response maps to FeatureUnavailable, whatever its status
                    // code.
                    ErrorResult(FeatureUnavailable)
                }
            }
        } catch (exception: IOException) {
            // Only IOException, such as a lost connection, becomes NetworkConnection; other
            // exception types reach the caller.
            ErrorResult(Failure.NetworkConnection)
        }

    /**
     * Returns the supported-language entry equal to the device language, otherwise the first
     * entry. For example, a de device with [en, de] gets de, and with [en, fr] gets en. An empty
     * list throws IndexOutOfBoundsException.
     */
    override fun fetchStoreLink(countryCode: String): String {
        with (findCountry(countryCode).localStaticConfiguration) {
            return supportedLanguages.find { Locale.getDefault().let(Locale::getLanguage) == it } ?:
                    supportedLanguages[0]
        }
    }

    /**
     * The country's faqPage from the config with the language as its last path segment, and the
     * site id and channel as query parameters. An unknown country throws NoSuchElementException.
     */
    override fun getSecurityFaqUrl(languageIso: String, countrySiteId: String, countryIso: String, channel: String): String {
        val country = findCountry(countryIso)
        val languages = country.localStaticConfiguration.supportedLanguages
        // For languageIso fr with supported [en, de], the appended segment is en; an empty list
        // throws IndexOutOfBoundsException.
        return Uri.parse(country.localStaticPages.faqPage).buildUpon()
            .appendPath(languages.find { it == languageIso } ?: languages[0])
            .appendQueryParameter("site", countrySiteId)
            .appendQueryParameter("channel", channel)
            .build().toString()
    }

    /**
     * Rebuilds the result on every call, reading the country code and distance unit from
     * OnboardingSession at that moment, so changing those settings changes the output.
     */
    override fun getSettings(): GmrConfiguration {
        val config = loadConfig()
        val staticConfig = config.responseData.globalStaticConfiguration
        val workoutsSettings = staticConfig.workouts
        val userSettings = staticConfig.user
        val globalStaticPages = config .responseData.globalStaticPages
        val countries = config.responseData.countries
        val fifaMobileLink = when {
            // The Japan link is chosen only when getCountryCode() returns "JP". If the chosen link is
            // null, the Play Store URL below is used.
            userSettingsRepository.getCountryCode() == "JP" -> globalStaticPages.fifaMobileJapan?.storeLink
            else -> globalStaticPages.fifaMobile?.storeLink
        }

        // Unqualified names inside these nested scopes resolve from the innermost with first, so a
        // globalStaticPages member would shadow a same-named member of userSettings or
        // workoutsSettings.
        return with(workoutsSettings) {
            with(userSettings) {
                with(globalStaticPages) {
                    // A missing maximumStatsDays defaults to 365. The final chat argument is
                    // positional, so it must stay last.
                    GmrConfiguration(workoutMetricsBatchSize = maximumAtomicMetrics,
                        workoutSyncInterval = syncInterval,
                        workoutDaysBatchSize = maximumStatsDays ?: 365,
                        userMinimumWeight = weight.minimumWeight,
                        userMaximumWeight = weight.maximumWeight,
                        userDefaultWeight = weight.defaultWeight,
                        userMinimumHeight = height.minimumHeight,
                        userMaximumHeight = height.maximumHeight,
                        userDefaultHeight = height.defaultHeight,
                        productUri = product,
                        storeLink = fifaMobileLink
                                ?: "https://play.google.com/store/apps/details?id=com.ea.gp.fifamobile",
                        countries = countries.map { it.country.toCountry() },
                        proPlayers = staticConfig.proPlayers.map { player ->
                            val convertedSpeed = userSettingsRepository.getDistanceUnit()
                                .convert(player.stats.topBallSpeed.toDouble()) ?: 0.0
                            // When convert yields null the top speed becomes 0.0, and the Double
                            // is narrowed to Float for Stats.
                            val stats = Stats(convertedSpeed.toFloat())

                            ProPlayer(player.id, player.name,
                                    icon = player.icon, stats = stats)
                        },
                        eaEnabled = staticConfig.integrations?.eaEnabled ?: false,
                        isUpdateRequired = staticConfig.application.minVersion
                            ?.let(AppVersion::parse)
                            ?.let {
                                // This is reached only when minVersion exists and AppVersion.parse
                                // returns non-null; otherwise isUpdateRequired is false.
                                val currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                                // A negative compareTo means the installed version is below the
                                // minimum, which requires an update.
                                AppVersion.parse(currentVersion).compareTo(it) < 0
                            } ?: false,
                        config.responseData.globalStaticConfiguration.chat)
                }
            }
        }
    }

    /**
     * Scans linearly for an exact, case-sensitive countryCode match, and the first match wins on
     * duplicates. No match throws NoSuchElementException, and loadConfig may throw
     * IllegalStateException before the scan.
     */
    private fun findCountry(code: String): CountryDto =
        loadConfig()
            .responseData
            .countries
            .first { it.country.localStaticConfiguration.countryCode == code }
            .country

    /**
     * The file is read only when nothing is cached, so at most one successful read happens per
     * instance.
     */
    private fun loadConfig(): ConfigResponseDto {
        if (cachedConfig == null) {
            var readContent: BufferedReader? = null
            try {
                // A missing file leaves the cache null, so the check at the end throws.
                if (configFile.exists()) {
                    readContent = BufferedReader(
                        FileReader(
                            configFile
                        )
                    )
                    val contents = StringBuilder()
                    // Lines are joined back with newlines; the trailing newline does not affect
                    // the JSON parse.
                    readContent.forEachLine { contents.appendLine(it) }

                    // Gson returns null for empty content, which keeps the cache null. Malformed
                    // JSON throws JsonSyntaxException, which is not an IOException and so
                    // propagates.
                    cachedConfig = gson.fromJson(
                        contents.toString(),
                        ConfigResponseDto::class.java
                    )
                }
            } catch (exception: IOException) {
                // A read error is only logged; the cache stays null, so this call throws and the
                // next call tries the file again.
                Timber.d(exception, "Error reading configuration file")
            } finally {
                // The reader is closed whether reading succeeds or fails, and it is null when the
                // file was absent.
                readContent?.close()
            }
        }

        // Throws IllegalStateException with this message when neither a download nor the file has
        // supplied a configuration.
        return checkNotNull(cachedConfig) { "Configuration not available" }
    }
}

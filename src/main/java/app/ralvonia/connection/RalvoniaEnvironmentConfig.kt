package app.ralvonia.connection

import com.google.android.ralvonia.RalvoniaKit

/**
 * Pairs each RalvoniaKit environment with the API key used for it.
 */
enum class RalvoniaEnvironmentConfig(
    val environment: RalvoniaKit.Environment,
    val apiKey: String
) {
    Staging(RalvoniaKit.Environment.STAGING, "YOUR_STAGING_API_KEY"),
    Production(RalvoniaKit.Environment.PRODUCTION, "YOUR_PRODUCTION_API_KEY");

    companion object
}

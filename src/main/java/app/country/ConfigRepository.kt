package app.country

import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import java.io.IOException

interface ConfigRepository {
	/**
	 * getCountry may throw IOException or return null, and callers handle both.
	 */
	@Throws(IOException::class)
	fun getCountry(country: String): Country?
	fun loadConfiguration(): Result<Failure, Unit>
	fun getSettings(): GmrConfiguration
	@Throws(IOException::class)
	fun fetchStoreLink(country: String): String
	/**
	 * The FAQ page of the country in the given language, or in the country's first language when
	 * it does not offer that one.
	 */
	fun getSecurityFaqUrl(languageIso: String, countrySiteId: String, countryIso: String, channel: String): String
}

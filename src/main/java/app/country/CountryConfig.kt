package app.country

/**
 * The chosen country and language the in-app pages are asked for: ISO codes, the country's site id
 * on the pages server and the channel the app asks from.
 */
data class CountryConfig(
	val languageIso : String,
	val countrySiteId : String,
	val countryIso : String,
	val channel : String,
)

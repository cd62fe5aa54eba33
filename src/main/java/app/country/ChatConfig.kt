/*
 * Models a country's chat: Salesforce with its languages, a web page URL, or disabled.
 */
package app.country

sealed class ChatConfig {
	data class Salesforce(
		@JvmField val country: String,
		@JvmField val languages: List<Language>,
		val openingHours: OpeningHours,
	) : ChatConfig()

	data class WebView(
		val url: String,
		val openingHours: OpeningHours,
	) : ChatConfig()

	object Disabled : ChatConfig()
}

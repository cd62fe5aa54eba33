/*
 * Bundles one country's configuration: flag, minimum age, page links, consent text, chat setup,
 * account options, optional states with their own options, and feature settings.
 */
package app.country

data class Country(
	@JvmField val countryCode : String,
	@JvmField val flag : String,
	@JvmField val minimumAge : Int,
	val faqPage : String,
	val aboutPage : String,
	val passwordForgotPage : String,
	val termsPage : String,
	val privacyPage : String,
	@JvmField val consent : String?,
	@JvmField val chatConfig : ChatConfig,
	val accountManagementOptions : Set<AccountOption>,
	val moreAccountSettingsOptions : Set<AccountOption>?,
	val states : Set<State>?,
	val loginTermsAndConditionsText : String,
	val fifaMobileScheme : String,
	val isCreatorsClubEnabled : Boolean,
)

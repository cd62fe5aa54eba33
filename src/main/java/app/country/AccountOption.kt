/*
 * Enumerates account-management actions, which Country and State collect in their option sets.
 */
package app.country

enum class AccountOption {
	DeleteAllAccounts,
	DeleteGmrAccount,
	RequestMyData,
	RequestPortabilityData,
	StateSettings,
	MoreAccountSettings,
	PrivacyPolicy,
	PersonalDataCcpa,
	DoNotSellMyInfoCcpa,
	DeleteAccountCcpa,
	DeleteAccountGdpr,
}

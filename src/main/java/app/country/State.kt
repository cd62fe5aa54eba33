/*
 * Names one state of a country, with its own account-management options.
 */
package app.country

data class State(
	val code : String,
	val name : String,
	val accountManagementOptions : Set<AccountOption>,
)

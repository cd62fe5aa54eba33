/*
 * Pairs a user id with an optional sub-division, which callers may leave null.
 */
package app.account.repository

data class AccountDataRequest(val userId: String, val subDivision: String?)

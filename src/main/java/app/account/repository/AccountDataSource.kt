/*
 * Fetches account data for an access token and returns it as a UserFromJWT.
 */
package app.account.repository

import app.auth.session.UserFromJWT

interface AccountDataSource {
    fun fetchAccountData(accessToken: String): UserFromJWT
}

/*
 * Decodes a JWT string and reads its email, acid, first_name and last_name claims into a
 * UserFromJWT, using an empty string for any missing claim; a malformed token makes the JWT
 * constructor throw.
 */
package app.account.remote

import app.account.repository.AccountDataSource
import app.auth.session.UserFromJWT
import com.auth0.android.jwt.JWT

class TokenUserInfoParser : AccountDataSource {
    override fun fetchAccountData(token: String): UserFromJWT {
        JWT(token).claims.run {
            val email = get("email")?.asString() ?: ""
            val accId = get("acid")?.asString() ?: ""
            val firstName = get("first_name")?.asString() ?: ""
            val lastName = get("last_name")?.asString() ?: ""
            return UserFromJWT(email, accId, firstName, lastName)
        }
    }
}

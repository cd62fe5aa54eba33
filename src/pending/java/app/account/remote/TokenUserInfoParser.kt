package app.account.remote

import app.account.repository.AccountDataSource
import app.auth.session.UserFromJwt
import auth.jwt.d

class TokenUserInfoParser : AccountDataSource {
    override fun fetchAccountData(token: String): UserFromJwt {
        // A missing claim becomes an empty string, so the parse does not fail on it.
        d(token).b.b.run {
            val email = get("email")?.a() ?: ""
            val accId = get("acid")?.a() ?: ""
            val firstName = get("first_name")?.a() ?: ""
            val lastName = get("last_name")?.a() ?: ""
            return UserFromJwt(email, accId, firstName, lastName)
        }
    }
}

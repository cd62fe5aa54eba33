package app.auth.session

import app.account.repository.AccountDataSource
import app.auth.token.TokenManager
import app.usecase.SingleUseCase
import io.reactivex.Single

class GetUserFromJwtUseCase(private val tokenManager: TokenManager, private val jwtParser: AccountDataSource) : SingleUseCase<Unit, UserFromJWT>() {

    /**
     * Fails with InvalidTokenException when no token is stored or the id, email or first name is
     * missing.
     */
    override fun buildSingle(unit: Unit) = Single.fromCallable {
        tokenManager.currentToken()?.accessToken?.let { token ->
            val id = jwtParser.getIdFromToken(token) ?: throw InvalidTokenException
            val email = jwtParser.getEmailFromToken(token)
                ?: throw InvalidTokenException
            val firstName = jwtParser.getFirstNameFromToken(token) ?: throw InvalidTokenException
            // A missing last name is allowed and stays null.
            val lastName = jwtParser.getLastNameFromToken(token)
            UserFromJWT(email, id, firstName, lastName)
        } ?: throw InvalidTokenException
    }
}

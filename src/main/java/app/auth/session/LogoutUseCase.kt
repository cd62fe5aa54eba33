/*
 * Logs out through the token manager, only when the Completable is subscribed.
 */
package app.auth.session

import app.auth.token.TokenManager
import app.usecase.UseCase
import io.reactivex.Completable

class LogoutUseCase(private val tokenManager: TokenManager) : UseCase<Unit>() {
    override fun buildCompletable(unit: Unit): Completable = Completable.fromCallable {
        tokenManager.logout()
    }
}

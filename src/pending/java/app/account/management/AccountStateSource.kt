package app.account.management

import app.ui.base.StatusModel
import app.auth.session.UserFromJwt
import io.reactivex.Observable

/**
 * Read-only streams of screen status and of the user from the JWT.
 */
interface AccountStateSource {
  fun observeStatus(): Observable<StatusModel>
  fun observeUser(): Observable<UserFromJwt>
}

package app.account.management

import app.ui.base.StatusModel
import app.gmr.user.usecase.Foot
import io.reactivex.Observable

/**
 * Read-only streams of screen status and of the user's dominant foot.
 */
interface AccountStateSource {
  fun observeStatus(): Observable<StatusModel>
  fun observeUser(): Observable<Foot>
}

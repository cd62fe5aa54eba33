package app.account.management

import app.ui.base.ViewState
import io.reactivex.Observable

/**
 * Streams the profile editor view observes: status plus formatted fields.
 */
interface ProfileEditorOutput {

    fun getStatus(): Observable<ViewState>

    fun getFirstName(): Observable<String?>

    fun getLastName(): Observable<String?>

    fun getBirthday(): Observable<String?>

    fun isFormValid(): Observable<Boolean>

    fun getGender(): Observable<String?>
}

/*
 * What a profile editor shows: request status, formatted height, weight, birthday and gender, and
 * a validation flag.
 */
package app.account.management

import app.ui.base.StatusModel
import io.reactivex.Observable

interface ProfileEditorOutput {

    fun getStatus(): Observable<StatusModel>

    fun getHeight(): Observable<String?>

    fun getWeight(): Observable<String?>

    fun getBirthday(): Observable<String?>

    val profileValidation: Observable<Boolean>

    fun getGender(): Observable<String?>
}

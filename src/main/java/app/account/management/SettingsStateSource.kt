/*
 * State a settings screen observes: load and update status, a FIFA link, email, phone and an
 * enabled flag; loading alone is LiveData.
 */
package app.account.management

import androidx.lifecycle.LiveData
import app.fifa.link.FifaLink
import app.ui.base.StatusModel
import io.reactivex.Observable

interface SettingsStateSource {

    fun getStatus(): Observable<StatusModel>

    fun isLoading(): LiveData<Boolean>

    fun getUpdateStatus(): Observable<StatusModel>

    fun getCountryOption(): Observable<FifaLink>

    fun getEmail(): Observable<String>

    fun getPhone(): Observable<String>

    fun isEnabled(): Observable<Boolean>
}

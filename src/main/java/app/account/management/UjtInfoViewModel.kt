/*
 * Exposes the cache's serial number as LiveData, read once when the view model is built.
 */
package app.account.management

import androidx.lifecycle.MutableLiveData
import app.ralvonia.connection.UjtInfoCache
import app.ui.base.DisposableViewModel

class UjtInfoViewModel(ujtInfoCache: UjtInfoCache) : DisposableViewModel() {

    val ujtInfo = MutableLiveData(ujtInfoCache.serialNumber)
}

/*
 * Shared observable flag that the attribution callback posts true on a first launch.
 */
package app.analytics

import androidx.lifecycle.MutableLiveData

object LaunchState {
    val firstLaunch: MutableLiveData<Boolean> = MutableLiveData()
}

/*
 * Keeps a rating manager's completion callback tied to a fragment's lifecycle. On resume it
 * installs a callback that posts a ShowFragmentRunnable to the activity's UI thread, and on pause
 * it removes that callback.
 */
package com.lorvidex.gmr.dashboard.apprating

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.rating.AppRatingManager
import app.rating.ShowFragmentRunnable

// Sets the rating callback only while the fragment is resumed.
class AppRatingDialogObserver(
    private val dialogHolder: AppRatingManager,
    private val fragment: Fragment
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun attach() {
        // If the fragment has no activity when the callback fires, nothing is posted.
        dialogHolder.onCompleteCallback = {
            fragment.activity?.runOnUiThread(ShowFragmentRunnable(dialogHolder, fragment))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun detach() {
        // Once this runs, a completion reported while the fragment is paused no longer reaches it.
        dialogHolder.onCompleteCallback = null
    }
}

/*
 * Dismisses a snackbar when the observed lifecycle reaches ON_DESTROY. It holds the snackbar only
 * weakly, so the observer does not keep it alive, and if it was already collected nothing happens.
 */
package com.lorvidex.gmr.core.presentation.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

class SnackbarDestroyObserver(private val snackbarRef: WeakReference<Snackbar>) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onViewDestroyed() {
        snackbarRef.get()?.dismiss()
    }
}

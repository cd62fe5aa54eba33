/*
 * Shows a Snackbar from a fragment, with a string-resource message and an optional MenuAction
 * button, and dismisses it when the fragment's view lifecycle is destroyed. showSnackbar does the
 * work, and the other three functions only forward their arguments to it unchanged.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade. Out of the build until it compiles: it needs app.di.ui.navigation.SnackBarClickListener.

package app.util

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.di.ui.navigation.MenuAction
import app.di.ui.navigation.SnackBarClickListener

import com.google.android.material.snackbar.Snackbar

import java.lang.ref.WeakReference

/**
 * The default view comes from requireView(), so calls that rely on it need the fragment's view to
 * exist.
 */
fun Fragment.showSnackbar(
    view: View = requireView(),
    messageResId: Int,
    action: MenuAction? = null,
    duration: Int = Snackbar.LENGTH_SHORT
) {
    val message = getString(messageResId)
    val snackbar = Snackbar.make(view, message, duration)
    if (action != null) {
        // menuItemId is passed as the button's text resource, and a click goes to
        // SnackBarClickListener, which wraps the action.
        snackbar.setAction(action.menuItemId, SnackBarClickListener(action))
    }
    snackbar.show()
    // Only a weak reference is kept so the observer does not hold the snackbar.
    val snackbarReference = WeakReference(snackbar)
    // This uses the view lifecycle, not the fragment's own, so the snackbar goes away when the
    // view is torn down.
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // If the snackbar has already been collected, get() returns null and nothing happens.
            snackbarReference.get()?.dismiss()
        }
    })
}

fun Fragment.showSnackbarWithDefaults(
    view: View = requireView(),
    messageTextRes: Int,
    action: MenuAction? = null,
    duration: Int = Snackbar.LENGTH_SHORT
) = showSnackbar(view, messageTextRes, action, duration)

fun Fragment.showMessage(view: View, messageResId: Int, action: MenuAction?, duration: Int) = showSnackbar(view, messageResId, action, duration)

fun Fragment.showErrorDialog(view: View, messageResId: Int, action: MenuAction?, duration: Int) = showSnackbar(view, messageResId, action, duration)

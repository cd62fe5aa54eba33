/*
 * Shows and dismisses a single full-screen progress dialog per fragment manager, found again by
 * its tag so repeated show calls add no second overlay. The Fragment variant uses the parent
 * fragment manager and also dismisses on the next navigation destination change. The activity
 * variant uses the support fragment manager and waits for an explicit dismissal. The remaining
 * functions only delegate to these four.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade: the full-screen progress overlay.

package app.util

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import app.ui.base.FullScreenProgressDialog

private const val FULL_SCREEN_PROGRESS_TAG = "fullScreenProgress"

fun Fragment.showFullScreenProgress() {
    val progressDialog = parentFragmentManager.findFragmentByTag(FULL_SCREEN_PROGRESS_TAG) as? FullScreenProgressDialog

    // The dialog is shown and the listener added only when no overlay is present, so repeated
    // calls stack neither.
    if (progressDialog == null) {
        FullScreenProgressDialog().show(parentFragmentManager, FULL_SCREEN_PROGRESS_TAG)
        NavHostFragment.findNavController(this).addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {

            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                // The listener removes itself on its first call, so only the first destination
                // change after showing dismisses the overlay.
                controller.removeOnDestinationChangedListener(this)
                dismissFullScreenProgress()
            }

        })
    }
}

fun Fragment.dismissFullScreenProgress() {
    val progressDialog = parentFragmentManager.findFragmentByTag(FULL_SCREEN_PROGRESS_TAG) as? FullScreenProgressDialog
    // A missing dialog makes this a no-op; dismissAllowingStateLoss does not throw after state has
    // been saved.
    progressDialog?.dismissAllowingStateLoss()
}

fun FragmentActivity.dismissFullScreenProgress() {
    val progressDialog = supportFragmentManager.findFragmentByTag(FULL_SCREEN_PROGRESS_TAG) as? FullScreenProgressDialog
    progressDialog?.dismissAllowingStateLoss()
}

fun FragmentActivity.showFullScreenProgress() {
    val progressDialog = supportFragmentManager.findFragmentByTag(FULL_SCREEN_PROGRESS_TAG) as? FullScreenProgressDialog
    if (progressDialog == null) {
        FullScreenProgressDialog().show(supportFragmentManager, FULL_SCREEN_PROGRESS_TAG)
    }
}

fun showFullScreenProgressActivity(activity: FragmentActivity) = activity.showFullScreenProgress()

fun dismissFullScreenProgressActivity(activity: FragmentActivity) = activity.dismissFullScreenProgress()

fun FragmentActivity.showLoading() = showFullScreenProgress()

fun FragmentActivity.hideLoading() = dismissFullScreenProgress()

fun FragmentActivity.showProgress() = showFullScreenProgress()

fun FragmentActivity.hideProgress() = dismissFullScreenProgress()

fun Fragment.showLoading() = showFullScreenProgress()

fun Fragment.hideLoading() = dismissFullScreenProgress()

fun Fragment.showFullScreenProgressOnNav() = showFullScreenProgress()

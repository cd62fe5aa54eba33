/*
 * Click handler that starts the location part of pairing on a PairingTutorialFragment. With the
 * permission already granted it goes straight to the location settings check; otherwise it shows
 * the rationale snackbar or requests the permission.
 */
package app.onboarding.tutorial

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvidex.gmr.onboarding.tutorial.presentation.PairingTutorialFragment

class PairingPermissionClick(
    private val fragment: PairingTutorialFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                fragment.getLocationPermission()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.requestLocationSettings()
        } else {
            if (fragment.shouldShowRequestPermissionRationale(fragment.getLocationPermission())) {
                fragment.showLocationRationale()
            } else {
                // requestPermissions throws IllegalStateException when the fragment is not
                // attached, and the app settings redirect snackbar is shown instead.
                try {
                    // 409: location permission request code
                    fragment.requestPermissions(
                        arrayOf(fragment.getLocationPermission()),
                        409
                    )
                } catch (e: IllegalStateException) {
                    fragment.showLocationSettingsRedirect()
                }
            }
        }
    }
}

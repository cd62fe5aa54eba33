/*
 * Base for onboarding fragments that need Bluetooth switched on and location access granted before
 * pairing. ensureBluetoothEnabled notifies readyListeners at once or launches the system enable
 * dialog, whose outcome returns through onActivityResult. Location goes from a permission request
 * through onRequestPermissionsResult to a location settings check, with snackbars for rationale,
 * denial and an app settings redirect. Request codes 904 and 409 tie each request to its callback.
 */
package app.onboarding.tutorial

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.util.getBluetoothManager
import app.util.showSnackbarWithDefaults
import app.ui.base.BaseFragment
import app.di.ui.navigation.MenuAction
import com.lorvidex.gmr.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.snackbar.Snackbar

abstract class BluetoothPermissionFragment(layoutRes: Int) : BaseFragment(layoutRes) {
    interface BluetoothReadyListener {
        fun onBluetoothReady()
    }

    /**
     * Notified in insertion order each time Bluetooth is confirmed on, either directly or after
     * the enable dialog.
     */
    val readyListeners: MutableList<BluetoothReadyListener> = ArrayList()

    /**
     * Resolved on first access, which needs an attached fragment because of requireContext; null
     * on a device without a Bluetooth adapter, which ensureBluetoothEnabled treats as disabled.
     */
    val bluetoothAdapter: BluetoothAdapter? by lazy(LazyThreadSafetyMode.NONE) {
        val bluetoothManager = requireContext().getBluetoothManager()
        bluetoothManager.adapter
    }

    fun ensureBluetoothEnabled() {
        if (bluetoothAdapter?.isEnabled == true) {
            readyListeners.forEach { it.onBluetoothReady() }
        } else {
            val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // 904: Bluetooth enable request code
            startActivityForResult(
                enableBluetoothIntent,
                904
            )
        }
    }

    fun requestLocationSettings() {
        val request = LocationRequest().apply {
            isWaitForAccurateLocation = true
            priority = LocationRequest.PRIORITY_LOW_POWER
        }
        val requestBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .build()
        val settingsClient = LocationServices.getSettingsClient(requireContext())
        val task = settingsClient.checkLocationSettings(requestBuilder)
        // Both listeners receive this fragment; which one fires depends on whether the current
        // device location settings satisfy the low-power request.
        task
            .addOnSuccessListener(PairingSuccessListener(this))
            .addOnFailureListener(ResolutionFailureListener(this))
    }

    /**
     * API 29 and newer ask for fine location, older versions for coarse; every request and
     * rationale check here uses this value.
     */
    fun getLocationPermission(): String =
        if (Build.VERSION.SDK_INT >= 29) {
            Manifest.permission.ACCESS_FINE_LOCATION
        } else {
            Manifest.permission.ACCESS_COARSE_LOCATION
        }

    fun showLocationRationale() {
        showSnackbarWithDefaults(
            messageTextRes = R.string.pairing_bluetooth_permissions_location_rationale_bodytext,
            action = MenuAction(R.string.pairing_bluetooth_permissions_location_rationale_ok_cta) {
                // Uses code 409, so the answer arrives in onRequestPermissionsResult like the
                // first request.
                requestPermissions(
                    arrayOf(getLocationPermission()),
                    409
                )
            },
            duration = Snackbar.LENGTH_INDEFINITE
        )
    }

    fun showBluetoothDeniedWarning() {
        showSnackbarWithDefaults(
            messageTextRes = R.string.pairing_bluetooth_permissions_denied_warning_bodytext,
            action = MenuAction(R.string.pairing_bluetooth_permissions_denied_warning_gotosettings_cta) {
                // The indefinite snackbar can outlive the fragment, and starting an activity from
                // a detached fragment throws.
                if (isAdded) {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            },
            duration = Snackbar.LENGTH_INDEFINITE
        )
    }

    fun showLocationSettingsRedirect() {
        showSnackbarWithDefaults(
            messageTextRes = R.string.pairing_bluetooth_permissions_location_rationale_bodytext,
            action = MenuAction(R.string.pairing_bluetooth_permissions_location_rationale_gotosettings_cta) {
                // Opens this app's details page in system settings, where a permission the system
                // no longer prompts for can be granted.
                val settingsIntent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireActivity().packageName, null)
                    )
                startActivity(settingsIntent)
            },
            duration = Snackbar.LENGTH_INDEFINITE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For code 905, RESULT_OK re-runs the Bluetooth check rather than notifying listeners
        // directly.
        if (requestCode == 905) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    ensureBluetoothEnabled()
                }
                Activity.RESULT_CANCELED -> {
                    showBluetoothDeniedWarning()
                }
            }
        }
        // Outcome of the enable dialog from ensureBluetoothEnabled; other result codes are
        // ignored.
        if (requestCode == 904) {
            when (resultCode) {
                Activity.RESULT_OK -> readyListeners.forEach { it.onBluetoothReady() }
                Activity.RESULT_CANCELED -> {
                    showBluetoothDeniedWarning()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            409 -> {
                // An empty grantResults means the request was interrupted, and it counts as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocationSettings()
                } else {
                    // Once the system stops offering a rationale, as after a permanent denial, the
                    // user is pointed to app settings.
                    if (shouldShowRequestPermissionRationale(getLocationPermission())) {
                        showLocationRationale()
                    } else {
                        showLocationSettingsRedirect()
                    }
                }
            }
        }
    }
}

/*
 * Base fragment that gets write-storage and camera permissions before choosing an image and
 * reports the outcome to registered callbacks. checkStoragePermissionsAndChooseImage either
 * notifies all callbacks at once or starts a request with code 409. onRequestPermissionsResult
 * then chooses between all granted, storage only, or a dialog. Callbacks must be added to
 * permissionCallbacks before the check runs.
 */
package app.sharing.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R

abstract class StoragePermissionFragment(@LayoutRes contentLayoutId: Int) :
    BaseFragment(contentLayoutId) {

    interface PermissionCallbacks {
        fun onStorageGranted()
        fun onAllPermissionsGranted()
    }

    companion object {
        const val REQUEST_STORAGE_AND_CAMERA = 409
    }

    /**
     * Notified in insertion order; with an empty list, grants go unreported.
     */
    val permissionCallbacks: MutableList<PermissionCallbacks> = mutableListOf()

    /**
     * Asks for the storage and camera permissions the image chooser needs; when both are held
     * already, the callbacks run at once.
     */
    fun checkStoragePermissionsAndChooseImage() {
        val missing = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            permissionCallbacks.forEach { it.onAllPermissionsGranted() }
        } else {
            // Requests every required permission, not only the missing ones.
            requestPermissions(requiredPermissions, REQUEST_STORAGE_AND_CAMERA)
        }
    }

    /**
     * The result handler pairs grantResults with this array by index, so its order must match the
     * array sent in the request.
     */
    var requiredPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_STORAGE_AND_CAMERA) {
            // Defaults to granted, so a permission left out of requiredPermissions does not block
            // the result.
            val permissionsGranted = HashMap<String, Int>()
            permissionsGranted[Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
            permissionsGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
            // Android delivers empty results when the request interaction is cancelled; that case
            // gets the dialog.
            if (grantResults.isNotEmpty()) {
                // Expects at least as many results as required permissions; fewer would index past
                // the end of grantResults.
                requiredPermissions.forEachIndexed { index, s ->
                    permissionsGranted[s] = grantResults[index]
                }
                if (permissionsGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED &&
                    permissionsGranted[Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED
                ) {
                    permissionCallbacks.forEach {
                        it.onAllPermissionsGranted()
                    }
                } else if (permissionsGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                    permissionCallbacks.forEach {
                        it.onStorageGranted()
                    }
                } else {
                    // Reached whenever storage is denied, whatever the camera result.
                    showPermissionDialog(
                        R.string.dashboard_socialsharing_missingpermission_title,
                        R.string.dashboard_socialsharing_missingpermission_photos_body
                    )
                }
            } else {
                showPermissionDialog(
                    R.string.dashboard_socialsharing_missingpermission_title,
                    R.string.dashboard_socialsharing_missingpermission_photos_body
                )
            }
        }
    }

    /**
     * The positive button passes the click to SettingsDialogClickListener for this fragment;
     * cancel uses the shared no-op listener.
     */
    fun showPermissionDialog(titleId: Int, messageId: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton(
                R.string.dashboard_socialsharing_missingpermission_cta,
                SettingsDialogClickListener(this)
            )
            .setNegativeButton(
                R.string.generic_action_cancel_cta, NoOpDialogClickListener.INSTANCE
            )
            .show()
    }
}

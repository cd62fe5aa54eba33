package app.sharing.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R

abstract class StoragePermissionFragment(@LayoutRes contentLayoutId: Int) :
    BaseFragment(contentLayoutId) {

    interface PermissionCallbacks {
        fun onStorageGranted()
        fun onAllPermissionsGranted()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult; results with any other request code are ignored.
         */
        private const val REQUEST_STORAGE_AND_CAMERA = 409
    }

    val permissionCallbacks: MutableList<PermissionCallbacks> = mutableListOf()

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
            // Both entries start as granted, so a permission absent from the results counts as
            // granted.
            val permissionsGranted = HashMap<String, Int>()
            permissionsGranted[Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
            permissionsGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
            // An empty result carries no decision, so the missing-permission dialog is shown.
            if (grantResults.isNotEmpty()) {
                // grantResults must be at least as long as requiredPermissions and in the same
                // order.
                requiredPermissions.forEachIndexed { index, s ->
                    permissionsGranted[s] = grantResults[index]
                }
                // Camera without storage leads to the dialog, while storage alone still notifies
                // callbacks through onStorageGranted.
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
     * The positive button hands this fragment to SettingsDialogClickListener; cancel uses a no-op
     * listener.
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
                R.string.generic_action_cancel_cta, NoOpDialogClickListener
            )
            .show()
    }
}

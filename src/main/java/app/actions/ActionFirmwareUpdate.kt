/*
 * Navigation directions for the firmware update action, passing one boolean, includeOptional,
 * which defaults to true, in the arguments bundle.
 */
package app.actions

import android.os.Bundle
import com.lorvidex.gmr.R
import androidx.navigation.NavDirections

data class ActionFirmwareUpdate(
    val includeOptional: Boolean = true
) : NavDirections {
    override fun getActionId() = R.id.action_firmware_update
    override fun getArguments() = Bundle().apply {
        putBoolean("includeOptional", this@ActionFirmwareUpdate.includeOptional)
    }
}

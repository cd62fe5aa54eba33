/*
 * Carries the includeOptional navigation argument and rebuilds it from a Bundle.
 */
package app.dashboard.model

import android.os.Bundle
import androidx.navigation.NavArgs

data class FirmwareUpdateFragmentArgs(
    val includeOptional: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FirmwareUpdateFragmentArgs {
            bundle.classLoader = FirmwareUpdateFragmentArgs::class.java.classLoader
            val __includeOptional : Boolean
            // A missing key yields false, matching the constructor default, so an empty Bundle
            // gives includeOptional = false.
            if (bundle.containsKey("includeOptional")) {
                __includeOptional = bundle.getBoolean("includeOptional")
            } else {
                __includeOptional = false
            }
            return FirmwareUpdateFragmentArgs(__includeOptional)
        }
    }
}

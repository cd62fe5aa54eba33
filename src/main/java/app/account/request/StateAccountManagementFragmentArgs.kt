/*
 * Reads the state account management screen's arguments back out of a navigation Bundle such as
 * the one ActionGotoStateAccountManagement writes.
 */
package app.account.request

import android.os.Bundle
import androidx.navigation.NavArgs

data class StateAccountManagementFragmentArgs(
    val stateCode: String = "US-CA",
    val stateName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StateAccountManagementFragmentArgs {
            bundle.classLoader = StateAccountManagementFragmentArgs::class.java.classLoader
            val __stateCode: String
            // An absent stateCode falls back to "US-CA", but a stateCode key that holds null
            // throws IllegalArgumentException.
            if (bundle.containsKey("stateCode")) {
                __stateCode = bundle.getString("stateCode")?: throw IllegalArgumentException("Argument \"stateCode\" is marked as non-null but was passed a null value.")
            } else {
                __stateCode = "US-CA"
            }
            val __stateName : String?
            if (bundle.containsKey("stateName")) {
                __stateName = bundle.getString("stateName")
            } else {
                throw IllegalArgumentException("Required argument \"stateName\" is missing and does not have an android:defaultValue")
            }
            return StateAccountManagementFragmentArgs(__stateCode, __stateName)
        }
    }
}

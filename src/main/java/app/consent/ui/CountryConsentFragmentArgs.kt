/*
 * Carries the required bodyText navigation argument and rebuilds it from a Bundle. fromBundle
 * accepts the value only when the key exists and holds a non-null string.
 */
package app.consent.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CountryConsentFragmentArgs(val bodyText: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryConsentFragmentArgs {
            // This is set before reading so the bundle's values are unpacked with this class's
            // loader.
            bundle.classLoader = CountryConsentFragmentArgs::class.java.classLoader
            val __bodyText : String?
            if (bundle.containsKey("bodyText")) {
                __bodyText = bundle.getString("bodyText")
                // A key that is present but maps to null is rejected just like a missing key, each
                // with its own message.
                if (__bodyText == null) {
                    throw IllegalArgumentException("Argument \"bodyText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bodyText\" is missing and does not have an android:defaultValue")
            }
            return CountryConsentFragmentArgs(__bodyText)
        }
    }
}

/*
 * Rebuilds the reset-password screen's navigation argument from a Bundle.
 */
package app.resetpassword.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The e-mail address the account check handed to this screen.
 */
data class ResetPasswordArgs(@JvmField val email: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordArgs {
            // The class loader is set before any read, so the Bundle unpacks its contents with the
            // app's classes.
            bundle.classLoader = ResetPasswordArgs::class.java.classLoader
            // An absent or null "email" throws IllegalArgumentException, and no default address is
            // used.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing or null")
            return ResetPasswordArgs(email)
        }
    }
}

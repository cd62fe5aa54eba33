/*
 * Holds the login screen's navigation argument, rebuilt from a Bundle by fromBundle.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The e-mail address the account check handed to this screen.
 */
data class LoginArgs(@JvmField val email: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginArgs {
            bundle.classLoader = LoginArgs::class.java.classLoader
            // A missing or null "email" throws IllegalArgumentException, so no LoginArgs is built
            // without an address.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing or null")
            return LoginArgs(email)
        }
    }
}

/*
 * Reads the screen's one navigation argument: fromBundle sets the bundle's class loader, takes the
 * string under "email", and throws IllegalArgumentException when it is missing or null.
 */
package app.auth.register

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The e-mail address the account check handed to this screen.
 */
data class RegistrationForm(@JvmField val email: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationForm {
            bundle.classLoader = RegistrationForm::class.java.classLoader
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing or null")
            return RegistrationForm(email)
        }
    }
}

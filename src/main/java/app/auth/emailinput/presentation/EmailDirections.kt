package app.auth.emailinput.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvidex.gmr.R

/**
 * The account screens reached from the e-mail check; each carries the address as its "email" argument.
 */
data class ActionLoginDirections(val email: String) : NavDirections {
    override fun getActionId() = R.id.action_login
    override fun getArguments() = Bundle().apply { putString("email", email) }
}

data class ActionRegistrationDirections(val email: String) : NavDirections {
    override fun getActionId() = R.id.action_registration
    override fun getArguments() = Bundle().apply { putString("email", email) }
}

data class ActionResetPasswordDirections(val email: String) : NavDirections {
    override fun getActionId() = R.id.action_reset_password
    override fun getArguments() = Bundle().apply { putString("email", email) }
}

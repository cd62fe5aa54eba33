/*
 * Navigation directions for the reset password action, passing the entered email under the "email"
 * key of a new Bundle.
 */
package app.auth.emailinput.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvidex.gmr.R

data class ActionResetPassword(val email: String): NavDirections {

    override fun getActionId(): Int = R.id.action_reset_password

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putString("email", email)
        return bundle
    }
}

/*
 * Navigation action to the change-password destination that passes the email as the "email" string
 * argument. Equality and hashCode depend only on the email, and toString shows it.
 */
package app.account.management

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvidex.gmr.R

class ChangePasswordDirections(val email: String) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    override fun getActionId(): Int = R.id.action_change_password

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordDirections) return false

        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString() = buildString {
        append("ActionChangePassword(email=")
            .append(email)
            .append(")")
    }
}

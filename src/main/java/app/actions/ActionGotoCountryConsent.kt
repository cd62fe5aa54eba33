/*
 * Navigation directions for the country consent action, passing the required body text to the
 * destination under the key bodyText.
 */
package app.actions

import android.os.Bundle
import com.lorvidex.gmr.R
import androidx.navigation.NavDirections

data class ActionGotoCountryConsent(
    val bodyText: String
) : NavDirections {
    override fun getActionId() = R.id.action_goto_country_consent
    override fun getArguments() = Bundle().apply {
        putString("bodyText", this@ActionGotoCountryConsent.bodyText)
    }
}

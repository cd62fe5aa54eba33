/*
 * Holds values resolved once from the given Context at construction: two color ints and a
 * delimiter string from resources, plus a mutable hint string that starts empty.
 */
package app.auth.register

import android.content.Context
import androidx.core.content.ContextCompat
import com.lorvidex.gmr.R

class PasswordHintBuilder(
    @JvmField val context: Context
) {

    @JvmField var passwordHint: String = ""

    @JvmField val trueWhiteColor = ContextCompat.getColor(context, R.color.truewhite)
    @JvmField val greyColor = ContextCompat.getColor(context, R.color.grey)
    @JvmField val passwordRequirementDelimiter =
        context.getString(R.string.pairing_register_askage_passwordrequirement_delimiter)

}

/*
 * Navigation directions bound to the same action id as ActionGotoFaq, with the same web view type
 * argument, default and bundle logic.
 */
package app.actions

import android.os.Bundle
import android.os.Parcelable
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionGotoFaqAlt(
    val type: WebViewTypeModel = WebViewTypeModel.FAQ
) : NavDirections {
    override fun getActionId() = R.id.action_goto_faq
    override fun getArguments() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(WebViewTypeModel::class.java)) {
            putParcelable("type", this@ActionGotoFaqAlt.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewTypeModel::class.java)) {
            putSerializable("type", this@ActionGotoFaqAlt.type as Serializable)
        }
    }

    /**
     * Prints under the ActionGotoFaq name, so both classes look alike in logs, though the
     * generated equals still tells them apart by class.
     */
    override fun toString() = "ActionGotoFaq(type=$type)"
}

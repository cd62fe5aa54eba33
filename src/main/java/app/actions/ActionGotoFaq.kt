/*
 * Navigation directions for the FAQ action, carrying a web view type that defaults to FAQ.
 */
package app.actions

import android.os.Bundle
import android.os.Parcelable
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionGotoFaq(
    val type: WebViewTypeModel = WebViewTypeModel.FAQ
) : NavDirections {
    override fun getActionId() = R.id.action_goto_faq
    override fun getArguments() = Bundle().apply {
        // The bundle method is chosen by checking the declared type at runtime, Parcelable first;
        // if the type is neither Parcelable nor Serializable, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(WebViewTypeModel::class.java)) {
            putParcelable("type", this@ActionGotoFaq.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewTypeModel::class.java)) {
            putSerializable("type", this@ActionGotoFaq.type as Serializable)
        }
    }
}

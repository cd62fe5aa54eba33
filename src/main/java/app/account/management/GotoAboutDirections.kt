/*
 * Navigation action to the about destination that carries a web view type, ABOUT by default, as
 * the "type" argument. Equality, hash and toString use only that type.
 */
package app.account.management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel
import java.io.Serializable

class GotoAboutDirections(
    val type: WebViewTypeModel = WebViewTypeModel.ABOUT
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type is stored as Parcelable if its class implements that interface, and otherwise
        // as Serializable. Parcelable wins when both apply, and if neither applies the bundle is
        // returned empty.
        if (Parcelable::class.java.isAssignableFrom(WebViewTypeModel::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewTypeModel::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        return result
    }

    override fun getActionId(): Int = R.id.action_goto_about

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GotoAboutDirections) return false

        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString() = buildString {
        append("ActionGotoAbout(type=")
            .append(type)
            .append(")")
    }
}

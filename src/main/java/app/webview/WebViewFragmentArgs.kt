/*
 * Holds the navigation argument that picks the page type for the web view screen, with FAQ as the
 * default.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel
import androidx.navigation.NavArgs
import java.io.Serializable

data class WebViewFragmentArgs(
    val type: WebViewTypeModel = WebViewTypeModel.FAQ
) : NavArgs {
    companion object {
        /**
         * Example: a bundle with no "type" key yields FAQ, while a "type" key that holds null
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            var __type: WebViewTypeModel

            // Set before reading so that the bundle can rebuild a WebViewTypeModel value stored in
            // it.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            if (bundle.containsKey("type")) {
            // Throws UnsupportedOperationException when WebViewTypeModel is neither Parcelable nor
            // Serializable, because a bundle can only hold such values.
            if (!Parcelable::class.java.isAssignableFrom(WebViewTypeModel::class.java) && !Serializable::class.java.isAssignableFrom(WebViewTypeModel::class.java)) {
                throw UnsupportedOperationException(WebViewTypeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                __type = bundle["type"] as WebViewTypeModel?
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
        } else {
                __type = WebViewTypeModel.FAQ
            }

            return WebViewFragmentArgs(__type)
        }
    }
}

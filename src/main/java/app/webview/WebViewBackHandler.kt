/*
 * Handles a back press on the web view screen. It steps back through the WebView's own history
 * while there is any, and otherwise pops the fragment's navigation back stack.
 */
package app.webview

import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewFragment
import androidx.activity.OnBackPressedCallback

class WebViewBackHandler(private val fragment: WebViewFragment) : (OnBackPressedCallback) -> Unit {

    override fun invoke(it: OnBackPressedCallback) {
        if (fragment.view?.findViewById<WebView>(R.id.webView) != null &&
            fragment.view?.findViewById<WebView>(R.id.webView)!!.canGoBack()
        ) {
            fragment.view?.findViewById<WebView>(R.id.webView)!!.goBack()
        } else {
            // Also reached when the fragment has no view yet, or no view with R.id.webView.
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}

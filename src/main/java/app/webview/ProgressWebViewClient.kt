/*
 * Shows a progress bar while a page loads and reports the page title once loading finishes. The
 * setupWebView extension turns on JavaScript, the app cache and DOM storage, then installs this
 * client. After that, the WebView calls the overrides below as each page starts and finishes.
 */
package app.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.lorvidex.gmr.R

private typealias StringCallback = (String) -> Unit

class ProgressWebViewClient(
    private val progressBar: ProgressBar?,
    private val overrideUrlLoading: Boolean,
    private val titleLoadedListener: StringCallback
) : WebViewClient() {

    /**
     * With overrideUrlLoading on, the link opens in this same view, and returning true tells the
     * WebView the load is already handled. Returning false lets the WebView load it itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (overrideUrlLoading) {
            view.loadUrl(url)
            true
        } else {
            false
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        return if (overrideUrlLoading) {
            view.loadUrl(request.url.toString())
            true
        } else {
            false
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // A page without a title reports an empty string.
        titleLoadedListener(view.title ?: "")
        progressBar?.visibility = View.GONE
    }

    companion object {
        fun WebView.setupWebView(
            bar: ProgressBar?,
            overrideUrlLoading: Boolean,
            titleLoadedListener: StringCallback
        ) {
            settings.apply {
                javaScriptEnabled = true
                setAppCacheEnabled(true)
                // Cache files go under the app's cache directory.
                setAppCachePath(findViewById<WebView>(R.id.webView).context.cacheDir.absolutePath)
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            findViewById<WebView>(R.id.webView).webViewClient = ProgressWebViewClient(
                bar,
                overrideUrlLoading,
                titleLoadedListener
            )
        }
    }
}

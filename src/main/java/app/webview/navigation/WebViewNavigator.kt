/*
 * Contract for an AppFactory that a web view fragment binds to.
 */
package app.webview.navigation

import app.di.AppFactory
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewFragment

interface WebViewNavigator : AppFactory {
    fun bindFragment(fragment: WebViewFragment)
}

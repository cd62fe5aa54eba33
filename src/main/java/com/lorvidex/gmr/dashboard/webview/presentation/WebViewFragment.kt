/*
 * Shows the in-app web page chosen by the type in the navigation arguments. The view model turns
 * the type into a URL, and UrlLoader loads each URL into the web view. Back presses go to
 * WebViewBackHandler while the view exists.
 */
package com.lorvidex.gmr.dashboard.webview.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.lorvidex.gmr.R
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.webview.EmptyStringCallback
import app.webview.ProgressWebViewClient.Companion.setupWebView
import app.webview.UrlLoader
import app.webview.WebViewBackHandler
import app.webview.WebViewFragmentArgs
import app.webview.WebViewViewModel
import app.webview.navigation.WebViewNavigator
import kotlinx.android.synthetic.main.webview_fragment.*
import javax.inject.Inject

/**
 * Shows the in-app web page of the type in its arguments; back steps through the page history
 * before it leaves the screen.
 */
class WebViewFragment : BaseFragment(R.layout.webview_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory on first access, so it must not be read before
     * onAttach has run.
     */
    private val viewModel: WebViewViewModel by viewModels { viewModelFactory }

    val args = navArgs<WebViewFragmentArgs>()

    override fun onAttach(context: Context) {
        (getDaggerComponent() as WebViewNavigator).bindFragment(this)
        // The component's binding runs before super.onAttach, ahead of any base-class attach code.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Links open inside this web view, so back can return through them.
        webView.setupWebView(progressBar, true, EmptyStringCallback)
        // Tied to viewLifecycleOwner, so the callback is removed with the view, and a recreated
        // view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = WebViewBackHandler(this))

        viewModel.resolvedUrl.autoDisposeObservable(viewLifecycleOwner).subscribe(UrlLoader(this))
        // The URL stream is subscribed before the type is submitted, so the loader is already
        // listening when the submission produces a URL.
        viewModel.submitType(args.value.type)
    }

    companion object {
        const val DEFAULT_ORDER = 0
    }
}

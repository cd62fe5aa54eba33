/*
 * First startup screen. On attach it hands itself to the startup navigator. On view creation it
 * subscribes a navigation observer to the view model's startup states and a failure observer to
 * its failures, then starts loading and logs a start-screen view event.
 */
package com.lorvidex.gmr.startup.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvidex.gmr.R
import app.startup.presentation.SplashFailureObserver
import app.startup.presentation.SplashNavigationObserver
import app.startup.presentation.StartupViewModel
import app.startup.routing.StartupNavigator
import app.ui.base.BaseFragment
import app.analytics.events.AnalyticsEvent2
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import javax.inject.Inject

class SplashScreenFragment : BaseFragment(R.layout.splash_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels scopes this view model to the fragment itself, unlike the activity-scoped one on
     * the crop screen.
     */
    val viewModel: StartupViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as StartupNavigator).navigateToSplash(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            startupStates().autoDisposeObservable(viewLifecycleOwner).subscribe(SplashNavigationObserver(this@SplashScreenFragment))
            failures().autoDisposeObservable(viewLifecycleOwner).subscribe(SplashFailureObserver(this@SplashScreenFragment))
            // Both subscriptions are made before the load starts, so results emitted by the load
            // already have observers.
            loadStartupData()
        }

        trackEvent(AnalyticsEvent2.VIEW_GMR_START)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
